package app.ui.membership

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import app.ui.compose.SubmitButton

/**
 * Arguments go to SubmitButton by position, so its parameter order must match this one. Note that
 * onToggle comes second and colors comes after errorMessage.
 */
@Composable
fun ChangePasswordContentWrapper(
    showForm: Boolean,
    onToggle: () -> Unit,
    firstFieldValue: String,
    firstFieldOnChange: (String) -> Unit,
    secondFieldValue: String,
    secondFieldOnChange: (String) -> Unit,
    thirdFieldValue: String,
    thirdFieldOnChange: (String) -> Unit,
    errorMessage: String?,
    colors: ColorScheme,
    onSubmit: () -> Unit
) {
    SubmitButton(
        showForm,
        onToggle,
        firstFieldValue,
        firstFieldOnChange,
        secondFieldValue,
        secondFieldOnChange,
        thirdFieldValue,
        thirdFieldOnChange,
        errorMessage,
        colors,
        onSubmit
    )
}
