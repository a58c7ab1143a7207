package e1

import androidx.compose.ui.geometry.Offset

/** Size's width and height, read from its packed Long (width in the high 32 bits). */
object f_2 {
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}

/** Offset.Zero and Offset.Infinite */
object c_2 {
    val b: Offset = Offset.Zero
    val c: Offset = Offset.Infinite
}
