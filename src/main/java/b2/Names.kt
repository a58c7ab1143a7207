package b2


typealias z_2 = androidx.compose.ui.text.TextStyle
