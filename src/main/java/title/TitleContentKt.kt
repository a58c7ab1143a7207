/*
 * Draws a bold titleMedium heading, in the theme's onBackground color with 16 dp horizontal and 8
 * dp vertical padding, above a section's content. TitleContentKt lets callers that hold the
 * content untyped reach the composable through run(composer).
 */
package title

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import n0.run

/** A section with its title above its content. */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    // The Column stacks the title above the content with no extra spacing.
    Column {
        Text(
            title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // The content is drawn in the Column scope with no modifier of its own.
        content()
    }
}

/** TitledSection under the name and shape the lowered code calls. */
object TitleContentKt {
    /**
     * content must really be a composable lambda with no parameters, or the call fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun TitleContent(title: String, content: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) { TitledSection(title, content as @Composable () -> Unit) }
}
