package e1

import androidx.compose.ui.geometry.Offset

/** Offset.Zero and Offset.Infinite */
object c_2 {
    val b: Offset = Offset.Zero
    val c: Offset = Offset.Infinite
}
