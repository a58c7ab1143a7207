/*
 * Exposes ComposeUiNode's node constructor and its measure-policy, composition-locals and key-hash
 * setters with the node type erased to Any?, for callers that can't name the internal node class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node


/** ComposeUiNode's constructor and setters, typed without the internal node type */
object NodeSetters {
    @JvmField val CONSTRUCTOR: () -> Any? = androidx.compose.ui.node.ComposeUiNode.Constructor
    /**
     * The casts are unchecked, so a wrong argument type fails only when a setter runs, not here.
     */
    @JvmField val SET_MEASURE_POLICY: Any?.(Any?) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    @JvmField val SET_RESOLVED_LOCALS: Any?.(Any?) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    @JvmField val SET_COMPOSITE_KEY_HASH: Any?.(Int) -> Unit = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
}
