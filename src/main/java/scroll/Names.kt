@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package scroll


/** The scroll semantics' value (kind 0) and maxValue (any other kind) readers. */
class ScrollValueLambda(private val state: androidx.compose.foundation.ScrollState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = if (kind == 0) state.value.toFloat() else state.maxValue.toFloat()
}

/** Stand-in for the library's marquee node (private): its scroll offset and pixel ratio. */
interface ScrollLayoutNode {
    val scrollOffset: Value
    fun pixelRatio(): Float

    interface Value {
        fun currentValue(): Any?
    }
}
