package com.dralarel.audio

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.compose.lambdas.ComposeLambda

/** The launcher: shows the splash screen (ComposeLambda's splash case), which then starts MainActivity. */
class SplashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposeLambda(this, 3) as @Composable () -> Unit)
    }
}
