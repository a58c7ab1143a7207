/*
 * A thin composable that draws one label through Material 3 Text with all styling passed in.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** A label: [title] in [style], [fontWeight] and [color]. */
@Composable
fun LabelText(title: String, modifier: Modifier, style: TextStyle, fontWeight: FontWeight, color: Color) {
    // The explicit color and fontWeight take precedence over the same fields in style.
    Text(text = title, modifier = modifier, color = color, fontWeight = fontWeight, style = style)
}
