@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package v

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset

// foundation's gestures under their obfuscated names.

typealias c1_2 = PressGestureScopeImpl

/** PressGestureScopeImpl(density) */
fun c1_2(density: androidx.compose.ui.unit.Density): PressGestureScopeImpl = PressGestureScopeImpl(density)

/** NoPressGesture, the press handler that does nothing (private in TapGestureDetector.kt) */
object i2_2 {
    val a: suspend PressGestureScope.(Offset) -> Unit
        get() = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt").getDeclaredField("NoPressGesture")
            .apply { isAccessible = true }.get(null) as suspend PressGestureScope.(Offset) -> Unit
}
