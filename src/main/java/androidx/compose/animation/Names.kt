@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package androidx.compose.animation

import androidx.compose.ui.Modifier

/**
 * Stand-in for the enter/exit modifier element (private to the library, which applies the slide,
 * size change and graphics layer): the modifier as given.
 */
fun EnterExitTransitionElement(
    transition: Any?, sizeAnimation: Any?, offsetAnimation: Any?, slideAnimation: Any?,
    enter: EnterTransition, exit: ExitTransition, graphicsLayerBlock: Any?,
): Modifier = Modifier
