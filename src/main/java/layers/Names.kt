/*
 * Supplies a graphics-layer block whose invoke leaves the GraphicsLayerScope untouched, so a layer
 * placed with it keeps every default property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package layers

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerBlock(
    @Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("UNUSED_PARAMETER") transition: Any?,
    @Suppress("UNUSED_PARAMETER") enter: Any?, @Suppress("UNUSED_PARAMETER") exit: Any?,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}
}
