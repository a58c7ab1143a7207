/*
 * Aliases Compose's Placeable and MeasurePolicy and offers two placement helpers. Each takes the
 * placement scope untyped, casts it to Compose's Placeable.PlacementScope and places the child
 * with a layer; a scope of any other type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntOffset

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias LayoutPolicy = MeasurePolicy

interface PlacementScope {
    companion object {
        fun placeAt(scope: Any, placeable: Placeable, x: Int, y: Int, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) =
            with(scope as androidx.compose.ui.layout.Placeable.PlacementScope) {
                // A null layerBlock, or a mask with the 8 bit set, swaps in an empty block, so the
                // child still gets a layer but with default properties.
                val block: GraphicsLayerScope.() -> Unit = if (mask and 8 != 0 || layerBlock == null) ({}) else layerBlock
                placeable.placeWithLayer(x, y, layerBlock = block)
            }

        fun placeAtOffset(scope: Any, placeable: Placeable, position: Long, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) =
            with(scope as androidx.compose.ui.layout.Placeable.PlacementScope) {
                val block: GraphicsLayerScope.() -> Unit = if (mask and 4 != 0 || layerBlock == null) ({}) else layerBlock
                // position is IntOffset's packed Long, and here the mask bit tested is 4 rather
                // than 8.
                placeable.placeWithLayer(IntOffset(position), layerBlock = block)
            }
    }
}

/** Stand-in for an unidentified library class a restart lambda passes on. */
interface LayoutHandle
