/*
 * Draws a collapsible change-password panel whose state lives entirely with the caller: the open
 * flag, the three field values and the status message come in as parameters, and every edit,
 * toggle and submit goes back out through callbacks. A header row with a lock icon, title and
 * toggle button is always drawn. The three masked fields, the optional message and the submit
 * button appear only while showForm is true.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Nothing is remembered here, so typed text survives only if each OnChange callback writes it back
 * into the value passed on the next recomposition. onSubmit gets no arguments, so the caller must
 * read the values from its own state.
 */
@Composable
fun ChangePasswordContent(
    showForm: Boolean,
    colors: ColorScheme,
    firstFieldValue: String,
    firstFieldOnChange: (String) -> Unit,
    secondFieldValue: String,
    secondFieldOnChange: (String) -> Unit,
    thirdFieldValue: String,
    thirdFieldOnChange: (String) -> Unit,
    errorMessage: String?,
    onSubmit: () -> Unit,
    onToggle: () -> Unit,
) {
    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // SpaceBetween pushes the icon and title to the start and the toggle button to the end of
        // the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription keeps accessibility services from announcing this
                // icon.
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.primary
                )
                Text(
                    text = "修改密码",
                    color = colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Shows or hides the password form
            TextButton(onClick = onToggle) {
                // The label follows showForm, reading 收起 while the form is open and 展开 while it is
                // closed; flipping showForm is left to onToggle.
                Text(text = if (showForm) "收起" else "展开", color = colors.primary)
            }
        }
        // While false, no field is composed, yet the values stay with the caller and reappear when
        // the form opens again.
        if (showForm) {
            // One colour set is shared by all three fields, so their focused border and label use
            // the primary colour.
            val fieldColors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colors.primary,
                focusedLabelColor = colors.primary
            )
            // PasswordVisualTransformation only masks what is drawn; the callback still receives
            // the plain text.
            OutlinedTextField(
                value = firstFieldValue,
                onValueChange = firstFieldOnChange,
                modifier = Modifier.fillMaxWidth(1f),
                label = { Text("当前密码") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = fieldColors
            )
            OutlinedTextField(
                value = secondFieldValue,
                onValueChange = secondFieldOnChange,
                modifier = Modifier.fillMaxWidth(1f),
                label = { Text("新密码") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = fieldColors
            )
            OutlinedTextField(
                value = thirdFieldValue,
                onValueChange = thirdFieldOnChange,
                modifier = Modifier.fillMaxWidth(1f),
                label = { Text("确认新密码") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                colors = fieldColors
            )
            // A null message draws nothing. A message containing 成功 anywhere is shown in the
            // secondary colour; any other message uses the error colour.
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = if (errorMessage.contains("成功")) colors.secondary else colors.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(1f),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary)
            ) {
                Text(text = "确认修改", color = colors.onPrimary)
            }
        }
    }
}
