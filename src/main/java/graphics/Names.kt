package graphics


// Compose graphics' Color under the invented names ComposeLambda uses; a colour is Color's packed Long.

/** Color */
typealias Color = androidx.compose.ui.graphics.Color

val androidx.compose.ui.graphics.Color.Companion.TEXT: Long get() = White.value.toLong()

/** Color(ARGB), packed */
object ColorKt {
    fun argb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
