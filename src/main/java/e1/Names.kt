package e1

/** Size's width and height, read from its packed Long (width in the high 32 bits). */
object f_2 {
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
