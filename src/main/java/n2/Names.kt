package n2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Compose ui's unit classes under their obfuscated names.

typealias b_2 = Density
typealias l_2 = LayoutDirection
