@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package util


/** The merged DisposableEffect/Function1 class */
typealias EffectCallback = app.library.DispatchLambda

/** An R8 outline of string concatenation */
object Strings {
    fun concat(builder: StringBuilder, first: Any?, second: String): String = builder.append(first).append(second).toString()
}
