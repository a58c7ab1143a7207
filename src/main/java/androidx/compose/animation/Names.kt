/*
 * Gives the animation library's enter/exit element a callable form that takes the transition
 * pieces and returns a Modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.ui.Modifier

/**
 * Returns the bare Modifier whatever is passed, so none of these arguments reach layout.
 */
fun EnterExitTransitionElement(
    transition: Any?, sizeAnimation: Any?, offsetAnimation: Any?, slideAnimation: Any?,
    enter: EnterTransition, exit: ExitTransition, graphicsLayerBlock: Any?,
): Modifier = Modifier
