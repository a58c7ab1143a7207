@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package input

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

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

/**
 * The typeface factories (PlatformTypefacesApi28's and PlatformTypefacesApi's), given the font weight
 * as the app.font copy of FontWeight.
 */
fun app.library.MultiHandler.Companion.createTypeface(familyName: String?, weight: app.font.FontWeight, style: Int): android.graphics.Typeface {
    if (style == 0 && weight.weight == 400 && familyName.isNullOrEmpty()) return android.graphics.Typeface.DEFAULT
    val family = if (familyName == null) android.graphics.Typeface.DEFAULT else android.graphics.Typeface.create(familyName, 0)
    return android.graphics.Typeface.create(family, weight.weight, style == 1)
}
fun app.library.MultiHandler.Companion.createTypefaceFromStyle(familyName: String?, weight: app.font.FontWeight, style: Int): android.graphics.Typeface {
    if (style == 0 && weight.weight == 400 && familyName.isNullOrEmpty()) return android.graphics.Typeface.DEFAULT
    val typefaceStyle = InputUtils.typefaceStyle(weight, style)
    return if (familyName.isNullOrEmpty()) android.graphics.Typeface.defaultFromStyle(typefaceStyle)
    else android.graphics.Typeface.create(familyName, typefaceStyle)
}
