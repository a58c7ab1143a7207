@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package input

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** PointerInputChange */
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's KeyEvent, which wraps the platform's */
typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent

val androidx.compose.ui.input.key.KeyEvent.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent

object InputUtils {
    /** KeyEvent.type, as KeyEventType's value: 2 KeyDown, 1 KeyUp, 0 Unknown */
    fun eventType(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** getAndroidTypefaceStyle(fontWeight, fontStyle) */
    fun typefaceStyle(weight: app.font.FontWeight, style: Int): Int = getAndroidTypefaceStyle(FontWeight(weight.weight), FontStyle(style))
}
