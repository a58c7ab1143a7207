package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's theme by name: frost, snow and salt are light; any other name is dark. */
@Composable
fun AppTheme(theme: String, content: @Composable () -> Unit) {
    val colors = when (theme) {
        "frost" -> lightColorScheme(
            primary = Color(0xFF2F6FD6), secondary = Color(0xFF4B8FE2), background = Color(0xFFF2F6FC),
            surface = Color(0xFFFFFFFF), surfaceVariant = Color(0xFFE1E9F5), onBackground = Color(0xFF142033),
            onSurface = Color(0xFF142033),
        )
        "snow" -> lightColorScheme(
            primary = Color(0xFF5A5F73), secondary = Color(0xFF8A8FA3), background = Color(0xFFFAFAFA),
            surface = Color(0xFFFFFFFF), surfaceVariant = Color(0xFFECECEF), onBackground = Color(0xFF1B1B1F),
            onSurface = Color(0xFF1B1B1F),
        )
        "salt" -> lightColorScheme(
            primary = Color(0xFF1F8A70), secondary = Color(0xFF3FA98C), background = Color(0xFFF1F8F5),
            surface = Color(0xFFFFFFFF), surfaceVariant = Color(0xFFDDEFE8), onBackground = Color(0xFF10261F),
            onSurface = Color(0xFF10261F),
        )
        else -> darkColorScheme(
            primary = Color(0xFF8AB4F8), secondary = Color(0xFFA8C7FA), background = Color(0xFF101318),
            surface = Color(0xFF1A1E25), surfaceVariant = Color(0xFF2A303A), onBackground = Color(0xFFE3E7EE),
            onSurface = Color(0xFFE3E7EE),
        )
    }
    MaterialTheme(colorScheme = colors, content = content)
}
