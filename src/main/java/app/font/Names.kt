package app.font


typealias FontFamily = androidx.compose.ui.text.font.FontFamily
