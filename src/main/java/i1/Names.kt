package i1


/** compose ui's Painter */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
