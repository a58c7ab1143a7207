package app.task

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
private fun EmptyHintContent(
    text: String,
    colors: ColorScheme,
    placeholder: String,
    image: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.CenterStart
    ) {
        // The placeholder is only shown while the entered text is empty
        if (text.isEmpty()) {
            // At 0.38 alpha the placeholder is dimmed, which sets it apart from entered text.
            Text(
                text = placeholder,
                color = colors.onSurfaceVariant.copy(alpha = 0.38f),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The image is drawn after the placeholder, so it stacks on top and always shows.
        image()
    }
}

/** The search field's decoration: its placeholder while empty, then the field itself. */
@Composable
fun SearchHint(text: String, colors: ColorScheme, placeholder: String, image: @Composable () -> Unit) =
    EmptyHintContent(text, colors, placeholder, image)
