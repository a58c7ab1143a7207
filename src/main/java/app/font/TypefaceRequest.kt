/*
 * Holds the inputs for one typeface lookup. As a data class, it equals another request only when
 * all five fields match.
 */
package app.font

internal data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun toString(): String {
        // Codes outside the listed ones, such as style 2 or synthesis 4, print as "Invalid"
        // instead of failing.
        val style = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        val synthesis = when (fontSynthesis) {
            0 -> "None"
            1 -> "All"
            2 -> "Weight"
            3 -> "Style"
            else -> "Invalid"
        }
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$style" +
            ", fontSynthesis=$synthesis, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
