@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package m1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** Statics of compose ui merged by R8: Modifier.clip, and an icon getter. */
object c_2 {
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The close icon (its description is the strings' actionLabel, "关闭"). */
    fun C(): ImageVector = Icons.Filled.Close

    /** getAndroidTypefaceStyle(fontWeight, fontStyle) */
    fun B(fontWeight: FontWeight, fontStyle: Int): Int = getAndroidTypefaceStyle(fontWeight, FontStyle(fontStyle))
}
