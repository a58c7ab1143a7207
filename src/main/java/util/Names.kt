package util


/** ui-util's packing of two Ints in a Long */
object Packing {
    fun packInts(val1: Int, val2: Int): Long = androidx.compose.ui.util.packInts(val1, val2)
}
