/*
 * Aliases Compose's Path, Brush and BlockGraphicsLayerModifier, and declares LayerModifierNode,
 * whose only member is the block applied to a graphics layer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package paint

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias DrawPath = androidx.compose.ui.graphics.Path

typealias DrawBrush = androidx.compose.ui.graphics.Brush

typealias BlockGraphicsLayerNode = androidx.compose.ui.graphics.BlockGraphicsLayerModifier

/** Stand-in for SimpleGraphicsLayerModifier (private to the library): its layer block. */
interface LayerModifierNode {
    /**
     * Implementers return the function that sets this node's layer properties on a
     * GraphicsLayerScope.
     */
    val layerBlock: (GraphicsLayerScope) -> Unit
}
