package text


/** TextStyle */
typealias TextStyle = androidx.compose.ui.text.TextStyle
