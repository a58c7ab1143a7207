package input


/** PointerInputChange */
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
