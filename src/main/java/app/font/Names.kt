package app.font


typealias FontFamily = androidx.compose.ui.text.font.FontFamily

/** The membership texts' weight. The value is not in the code; SemiBold is a guess. */
val FontWeight.Companion.EMPHASIZED: FontWeight get() = SemiBold
