/*
 * Re-runs AnimatedEnterExitImpl with the arguments captured when the scope first ran, for use as a
 * recompose scope's restart block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** AnimatedEnterExitImpl's restart block */
class EnterExitImplRestart(
    private val visibleState: transition.Transition<Boolean>,
    private val visible: (Boolean) -> Boolean,
    private val modifier: ui.Modifier,
    private val enter: visibility.EnterTransition,
    private val exit: visibility.ExitTransition,
    private val sizeAnimationModifier: (visibility.EnterExitState, visibility.EnterExitState) -> Boolean,
    private val content: (visibility.AnimatedVisibilityScopeImpl, Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. Bit 0 is set on the saved mask before updateChangedFlags, as
     * Compose restart blocks do; for example, a saved changed of 6 is passed on as
     * updateChangedFlags(7).
     */
    override fun invoke(composer: Composer, force: Int) = androidx.compose.animation.AnimatedEnterExitImpl(
        visibleState, visible, modifier, enter, exit, sizeAnimationModifier, content, composer, updateChangedFlags(changed or 1),
    )
}
