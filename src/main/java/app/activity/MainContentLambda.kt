/*
 * Supplies the activity's Compose content, choosing one of two bodies by kind. Kind 0 renders
 * MainScreen with the activity's view model. Any other kind collects the view model's theme,
 * language, current-song, playing-started and playing flows. It asks for audio permissions once
 * playback starts, runs CurrentSongEffect when the song or start flag changes, styles the system
 * bars for the theme and renders MultiStepLambda inside AppTheme. Each recomposition re-reads
 * these states and repeats the bar styling.
 */
package app.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.compose.lambdas.MultiStepLambda
import app.theme.AppTheme
import app.ui.compose.MainScreen
import app.work.CurrentSongEffect
import com.dralarel.audio.MainActivity

class MainContentLambda(val activity: MainActivity, val kind: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> {
                MainScreen(activity.viewModel)
            }
            else -> {
                val viewModel = activity.viewModel
                val themeSettings by viewModel.themeSettings.collectAsState()
                // Language, current song and playing-started are kept as State objects rather than
                // delegated values, so their readers, CurrentSongEffect and MultiStepLambda, see
                // later updates through the same object.
                val languageSettingsState = viewModel.languageSettings.collectAsState()
                val currentSongState = viewModel.currentSong.collectAsState()
                val playingStartedState = viewModel.playingStarted.collectAsState()
                val isPlaying by viewModel.isPlaying.collectAsState()

                // LaunchedEffect 1: permissions
                LaunchedEffect(isPlaying) {
                    // Permission requests run only while playing. API 33 and up asks for
                    // READ_MEDIA_AUDIO, API 28 and below asks for WRITE_EXTERNAL_STORAGE, and APIs
                    // 29 to 32 ask for nothing. The effect restarts each time isPlaying flips.
                    if (isPlaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED)
                            activity.mediaPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
                    } else if (isPlaying && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                            activity.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // LaunchedEffect 2: keyed on the current song and playingStarted
                LaunchedEffect(
                    currentSongState.value,
                    playingStartedState.value,
                    block = CurrentSongEffect(activity, currentSongState, playingStartedState)
                )

                // Only the three named themes count as light. For "snow", isLight is true and the
                // bars get dark icons, while any other value, including an unknown one, gives
                // light icons.
                val isLight = themeSettings == "frost" || themeSettings == "snow" || themeSettings == "salt"
                val window = activity.window
                activity.window.decorView
                val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsControllerCompat(window, window.decorView)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowInsetsControllerCompat(window, window.decorView)
                } else {
                    WindowInsetsControllerCompat(window, window.decorView)
                }
                controller.setAppearanceLightStatusBars(isLight)
                controller.setAppearanceLightNavigationBars(isLight)

                AppTheme(themeSettings) {
                    MultiStepLambda(2, languageSettingsState, activity)(currentComposer, 0)
                }
            }
        }
    }
}
