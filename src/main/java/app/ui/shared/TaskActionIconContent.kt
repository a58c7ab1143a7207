package app.ui.shared

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.DownloadTask
import app.strings.AppStrings

/**
 * The icon of a download row's action button: a finished task's button deletes its file, any
 * other task's removes it. [kind] is the merged class's index (4).
 */
class TaskActionIconContent(
    private val task: DownloadTask,
    private val strings: AppStrings,
    private val colors: ColorScheme,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (task.done) {
            Icon(Icons.Filled.Delete, "删除", Modifier.size(18.dp), tint = colors.error.copy(alpha = 0.7f))
        } else {
            Icon(Icons.Filled.Close, strings.textButtonLabel, Modifier.size(18.dp), tint = colors.onSurface.copy(alpha = 0.6f))
        }
    }
}
