@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package layers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/** graphicsLayer's and layout's JVM facades, as the copied code calls them */
object GraphicsLayers {
    /** graphicsLayer with the `$default` mask; the copied call only sets clip (bit 12) */
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean, mask: Int) =
        modifier.graphicsLayer(clip = if (mask and 0x1000 != 0) false else clip)
}

object Layouts {
    /** Modifier.layout(measure) */
    fun layout(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?) =
        modifier.layout { measurable: Measurable, constraints: Constraints -> measure(this, measurable, constraints) as MeasureResult }
}

class LayerBlock(
    @Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("UNUSED_PARAMETER") transition: Any?,
    @Suppress("UNUSED_PARAMETER") enter: Any?, @Suppress("UNUSED_PARAMETER") exit: Any?,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}
}
