/*
 * Maps font names used elsewhere onto Compose text types. It adds an emphasized weight and a
 * typeface-result factory, and declares a resolver whose platform holder exposes a loader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.font


typealias FontFamily = androidx.compose.ui.text.font.FontFamily

/** The membership texts' weight. The value is not in the code; SemiBold is a guess. */
val FontWeight.Companion.EMPHASIZED: FontWeight get() = SemiBold

typealias DefaultFontFamily = androidx.compose.ui.text.font.DefaultFontFamily

typealias GenericFontFamily = androidx.compose.ui.text.font.GenericFontFamily

/** TypefaceResult.Immutable(typeface) */
typealias TypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/**
 * Wraps any typeface value in an immutable result, returned as Any so callers need not name the
 * type.
 */
fun TypefaceResult(value: Any): Any = androidx.compose.ui.text.font.TypefaceResult.Immutable(value)

interface FontFamilyResolver {
    val platformHolder: PlatformHolder

    interface PlatformHolder {
        val loader: Any?
    }
}
