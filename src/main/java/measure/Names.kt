/*
 * MeasureLambda measures one child with the incoming constraints and places it at the origin.
 * During lookahead it reports size zero when visible rejects the transition's target state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class MeasureLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val visible: (Boolean) -> Boolean,
    private val transition: transition.Transition<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = with(scope as MeasureScope) {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        // Example: a 100x40 child in a lookahead pass with visible false yields a 0x0 layout,
        // while outside lookahead the same child always reports 100x40.
        val hidden = isLookingAhead && !visible(transition.real.targetState)
        layout(if (hidden) 0 else placeable.width, if (hidden) 0 else placeable.height) { placeable.place(0, 0) }
    }
}
