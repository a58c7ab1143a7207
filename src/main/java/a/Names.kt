package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Modifier.scale(scale) */
    fun a0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /** The Filled.CheckCircle icon's cache. */
    @JvmField var a: ImageVector? = null

    /**
     * BasicAlertDialog(onDismissRequest, modifier, properties, content), whose restart lambda is
     * FavoritesScreenLambda 0 (guess from its four arguments: [properties] is the DialogProperties).
     */

    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun componentContainer(
        onDismiss: Function0<Unit>, modifier: Modifier, properties: Any?, content: Function2<Any?, Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = n0.run(composer) {
        androidx.compose.material3.BasicAlertDialog(
            onDismiss, modifier, properties as androidx.compose.ui.window.DialogProperties,
            content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }
}
