@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package q4


/** Stand-in for media3's ParsingLoadable.Parser as the merged class overrides it (g: parse). */
interface p_2 {
    fun g(uri: android.net.Uri?, stream: y3.m_2?): Any?
}
