@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

// foundation's text field internals under their obfuscated names.

typealias w1_2 = LegacyTextFieldState
typealias x1_2 = TextLayoutResultProxy

/** LegacyTextFieldState.textDelegate */
val LegacyTextFieldState.a: TextDelegate get() = textDelegate
val TextDelegate.c: TextStyle get() = style
val TextDelegate.d: Density get() = density
val TextDelegate.e: FontFamily.Resolver get() = fontFamilyResolver

/** TextLayoutResultProxy.value */
val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** computeSizeForDefaultText, as IntSize's packed Long */
object g1_2 {
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}

/** tapPressTextFieldModifier's onTap: calls the latest onTap held in [onTapState]. */
class o1_2(private val onTapState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = (onTapState.value as (Offset) -> Unit).invoke(offset)
}
