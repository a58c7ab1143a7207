package components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** n.sp */
val Int.scaledSp: TextUnit get() = this.sp
