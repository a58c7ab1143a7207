@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package c6


/** Stand-in for profileinstaller's DiagnosticsCallback as the merged class overrides it (p: onResultReceived, n: onDiagnosticReceived). */
interface v_2 {
    fun p(code: Int, data: Any?)
    fun n()
}
