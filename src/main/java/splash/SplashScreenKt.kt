package splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import n0.run

/** The splash screen: the app's name while it starts, then [onFinished]. */
@Composable
fun SplashScreen(onFinished: () -> Unit) {
    LaunchedEffect(Unit) {
        // Counted in frames' time, which is the screen's own clock.
        val start = withFrameMillis { it }
        while (withFrameMillis { it } - start < 1200) Unit
        onFinished()
    }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF101318)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("NKAUJ", color = Color(0xFF8AB4F8), fontSize = 40.sp, fontWeight = FontWeight.Bold)
    }
}

/** SplashScreen under the name the lowered code calls, with its composer. */
object SplashScreenKt {
    fun SplashApp(onFinished: () -> Unit, composer: Composer, changed: Int) = run(composer) { SplashScreen(onFinished) }
}
