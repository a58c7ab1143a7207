@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package app.font

// ui-text's font classes that the copied font-resolution code names here.

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias DefaultFontFamily = androidx.compose.ui.text.font.DefaultFontFamily
typealias GenericFontFamily = androidx.compose.ui.text.font.GenericFontFamily

/** TypefaceResult.Immutable(typeface) */
typealias TypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable
fun TypefaceResult(value: Any): Any = androidx.compose.ui.text.font.TypefaceResult.Immutable(value)

/**
 * Stand-in for FontFamilyResolverImpl, whose platform adapter (platformHolder.loader) is private to
 * the library.
 */
interface FontFamilyResolver {
    val platformHolder: PlatformHolder

    interface PlatformHolder {
        val loader: Any?
    }
}
