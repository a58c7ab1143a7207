package main

import androidx.compose.runtime.Composable
import app.activity.MainContentLambda
import com.dralarel.audio.MainActivity

/**
 * The app's root content (kind 0 shows the main screen), under the name MultiStepLambda 2 builds it
 * by: a composable lambda that runs MainContentLambda, so that it can be invoked as (Composer, Int).
 */
fun MainActivityContent(activity: MainActivity, kind: Int): @Composable () -> Unit = { MainContentLambda(activity, kind)() }
