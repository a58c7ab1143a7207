package o1

import androidx.compose.ui.input.pointer.PointerInputScope

// Compose ui's pointer input under its obfuscated names.

typealias c0_2 = PointerInputScope
