/*
 * Draws one icon sized 14 dp when small and 18 dp otherwise, with its image and content
 * description both switched by liked. The class implements the composable function type, so an
 * instance can fill any `@Composable () -> Unit` slot.
 */
package app.ui.membership

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FavoriteButtonContent(
    private val liked: Boolean,
    private val small: Boolean,
    private val colors: State<Color>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val icon = if (liked) i0.a_2.B() else Icons.Outlined.FavoriteBorder
        Icon(
            imageVector = icon,
            contentDescription = if (liked) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf",
            modifier = Modifier.size((if (small) 14 else 18).dp),
            tint = colors.value
        )
    }
}
