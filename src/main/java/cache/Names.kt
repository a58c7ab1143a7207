/*
 * Builds Android Typefaces from a family name, an app FontWeight and an Int style; both helpers
 * return Typeface.DEFAULT for weight 400, style 0 and no family name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package cache


fun app.library.MultiHandler.Companion.createTypeface(familyName: String?, weight: app.font.FontWeight, style: Int): android.graphics.Typeface {
    if (style == 0 && weight.weight == 400 && familyName.isNullOrEmpty()) return android.graphics.Typeface.DEFAULT
    val family = if (familyName == null) android.graphics.Typeface.DEFAULT else android.graphics.Typeface.create(familyName, 0)
    // The weight-and-italic create overload needs API 28; style 1 means italic, any other value
    // upright.
    return android.graphics.Typeface.create(family, weight.weight, style == 1)
}

fun app.library.MultiHandler.Companion.createTypefaceFromStyle(familyName: String?, weight: app.font.FontWeight, style: Int): android.graphics.Typeface {
    if (style == 0 && weight.weight == 400 && familyName.isNullOrEmpty()) return android.graphics.Typeface.DEFAULT
    // Weight and style collapse to one of the four legacy styles, normal, bold, italic or bold
    // italic, so finer weights are dropped.
    val typefaceStyle = androidx.compose.ui.text.font.getAndroidTypefaceStyle(androidx.compose.ui.text.font.FontWeight(weight.weight), androidx.compose.ui.text.font.FontStyle(style))
    return if (familyName.isNullOrEmpty()) android.graphics.Typeface.defaultFromStyle(typefaceStyle)
    else android.graphics.Typeface.create(familyName, typefaceStyle)
}
