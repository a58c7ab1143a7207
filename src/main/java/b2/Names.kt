package b2

/** TextStyle */
typealias z_2 = androidx.compose.ui.text.TextStyle
