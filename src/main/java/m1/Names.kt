@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package m1

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** Merged static helpers */
object c_2 {
    /** getAndroidTypefaceStyle(fontWeight, fontStyle) */
    fun B(fontWeight: FontWeight, fontStyle: Int): Int = getAndroidTypefaceStyle(fontWeight, FontStyle(fontStyle))
}
