package graphics

// Compose graphics' Color under the invented names ComposeLambda uses; a colour is Color's packed Long.

/** Color */
typealias Color = androidx.compose.ui.graphics.Color

/**
 * The membership texts' colour. The value is not in the code; white is a guess from the header these
 * texts sit on (white text, a 20% white badge surface).
 */
val androidx.compose.ui.graphics.Color.Companion.TEXT: Long get() = White.value.toLong()

/** Color(ARGB), packed */
object ColorKt {
    fun argb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
