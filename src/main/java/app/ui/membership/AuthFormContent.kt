/*
 * Draws small composable pieces of the membership forms, picked by index: a close icon, labels for
 * username, optional email, password, current and new password and their confirmations, and a
 * short tag reading unlimited. The companion holds one ready-made instance for each index from 0
 * to 10.
 */
package app.ui.membership

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

public class AuthFormContent(public val index: Int) : @Composable () -> kotlin.Unit {
  @Composable
  public override fun invoke() {
    // Index 10, any index above it and any negative index show the confirm new password label.
    when (index) {
      0 -> {
        // Only this close icon gets a content description and a modifier derived with 16f, while
        // cases 5 and 6 draw it bare.
        val modifier = androidx.compose.foundation.layout.c_2.l(Modifier, 16f)
        Icon(Icons.Filled.Close, "关闭", modifier, f1.s_2.c)
      }
      1 -> Text("用户名")
      2 -> Text("邮箱（可选）")
      3 -> Text("密码")
      4 -> Text("确认密码")
      5,
      6 -> Icon(Icons.Filled.Close, null, tint = f1.s_2.c)
      7 -> {
        val modifier = androidx.compose.foundation.layout.a_2.j(Modifier, 8f, 3f)
        val style = MaterialTheme.typography.labelSmall
        // Color reads this Long as a packed ARGB value.
        Text("无限制", modifier, Color(4292441862), fontWeight = g2.k.o, style = style)
      }
      8 -> Text("当前密码")
      9 -> Text("新密码")
      else -> Text("确认新密码")
    }
  }

  public companion object {
    public val labelContent0: AuthFormContent = AuthFormContent(0)

    public val labelContent1: AuthFormContent = AuthFormContent(1)

    public val labelContent2: AuthFormContent = AuthFormContent(2)

    public val labelContent3: AuthFormContent = AuthFormContent(3)

    public val labelContent4: AuthFormContent = AuthFormContent(4)

    public val labelContent5: AuthFormContent = AuthFormContent(5)

    public val labelContent6: AuthFormContent = AuthFormContent(6)

    public val labelContent7: AuthFormContent = AuthFormContent(7)

    public val labelContent8: AuthFormContent = AuthFormContent(8)

    public val labelContent9: AuthFormContent = AuthFormContent(9)

    public val labelContent10: AuthFormContent = AuthFormContent(10)
  }
}
