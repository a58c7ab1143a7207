package h2


typealias q_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
