@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package util


/** ui-util's packing of two Ints in a Long */
object Packing {
    fun packInts(val1: Int, val2: Int): Long = androidx.compose.ui.util.packInts(val1, val2)
}

/** The merged DisposableEffect/Function1 class */
typealias EffectCallback = app.library.DispatchLambda

/** An R8 outline of string concatenation */
object Strings {
    fun concat(builder: StringBuilder, first: Any?, second: String): String = builder.append(first).append(second).toString()
}
