/*
 * Draws a horizontal, scrollable row of category chips and reports taps through a callback. Each
 * chip compares its folder with the selected folder to pick its gradient, border, text color and
 * weight. It also takes an emoji prefix from its folder value. The public CategoryRow only
 * forwards its arguments to the private builder, so both share one parameter list.
 */
package app.task

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dralarel.audio.data.model.Category

@Composable
private fun CategoryRowContent(
    categories: List<Category>,
    selectedFolder: String,
    colors: ColorScheme,
    onCategorySelect: (Category) -> Unit,
    paddingDp: Float
) {
    LazyRow {
        // Selection is by folder equality alone, so several categories that share the selected
        // folder are all highlighted.
        items(categories) { category ->
            val isSelected = category.folder == selectedFolder
            // The order matters. Clip comes before background, so the fill follows the rounded
            // shape. Clickable comes before padding, so the whole chip, padding included, takes
            // taps.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                        .background(
                            brush = if (isSelected) Brush.horizontalGradient(listOf(colors.primary, colors.surface))
                            else Brush.horizontalGradient(listOf(colors.secondary, colors.secondary))
                        )
                    .border(
                        width = 1.dp,
                        brush = SolidColor(if (isSelected) colors.surface else colors.outline),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .clickable { onCategorySelect(category) }
                    .padding(horizontal = 14.dp, vertical = paddingDp.dp)
            ) {
                Text(
                    text = when {
                        category.folder == "__favorites__" -> "❤️ "
                        category.folder.isEmpty() -> "🎵 "
                        else -> "🎶 "
                    } + category.name,
                    color = if (isSelected) colors.onPrimary else colors.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/** The folder chips, as the main screen hosts them above the song list. */
@Composable
fun CategoryRow(
    categories: List<Category>,
    selectedFolder: String,
    colors: ColorScheme,
    onCategorySelect: (Category) -> Unit,
    paddingDp: Float
) = CategoryRowContent(categories, selectedFolder, colors, onCategorySelect, paddingDp)
