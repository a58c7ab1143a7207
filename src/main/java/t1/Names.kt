/*
 * Gives ComposeUiNode's node factory and property setters untyped types, so they can be passed to
 * composer node creation and Updater.set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package t1

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's constructor and setters (typed without the internal node type). */
object j_2 {
    /**
     * Factory called to create each new UI node.
     */
    @JvmField val b: () -> Any? = ComposeUiNode.Constructor
    /**
     * The receiver and value are untyped; a receiver that is not a UI node fails inside the
     * library setter.
     */
    @JvmField val d: Any?.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    /**
     * Installs the node's measure policy.
     */
    @JvmField val e: Any?.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    /**
     * The composite key hash is the only Int-typed setter here.
     */
    @JvmField val f: Any?.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
}
