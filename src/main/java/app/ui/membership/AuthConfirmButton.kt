/*
 * A composable confirm button for the auth dialog. Its label follows the mode state. Each click
 * builds a fresh FormSubmitLambda with the five form states and runs it at once, so the submit
 * reads whatever the fields hold at click time.
 */
package app.ui.membership

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel

/**
 * The auth dialog's confirm button: "登录" in login mode, "注册" otherwise; it submits the form
 * (FormSubmitLambda 0: log in, or register when the two passwords match).
 */
class AuthConfirmButton(
    private val colors: ColorScheme,
    private val viewModel: PlayerViewModel,
    private val mode: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val confirm: MutableState<String>,
    private val email: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = { FormSubmitLambda(viewModel, mode, username, password, confirm, email, 0)() },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
        ) {
            // Only the exact string "login" picks the login label; every other mode value gets the
            // register label.
            Text(text = if (mode.value == "login") "登录" else "注册", color = colors.onPrimary, fontWeight = FontWeight.Bold)
        }
    }
}
