package o1

/** PointerInputScope */
typealias c0_2 = androidx.compose.ui.input.pointer.PointerInputScope
