/*
 * A suspend block whose kind picks its body: 9 runs a produceState producer, any other kind
 * watches an exit transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package coroutines

class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        if (kind == 9) {
            val producer = first as suspend (Any?) -> Unit
            val state = second as androidx.compose.runtime.MutableState<Any?>
            // The producer gets a ProduceStateScopeImpl built from the target state and the
            // receiver scope's context, so its writes land in that state.
            producer(androidx.compose.runtime.ProduceStateScopeImpl(state, (receiver as kotlinx.coroutines.CoroutineScope).coroutineContext))
        } else {
            val transition = (first as transition.Transition<androidx.compose.animation.EnterExitState>).real
            val shouldDispose = second as androidx.compose.runtime.State<(androidx.compose.animation.EnterExitState, androidx.compose.animation.EnterExitState) -> Boolean>
            val scope = receiver as androidx.compose.runtime.ProduceStateScope<Any?>
            val postExit = androidx.compose.animation.EnterExitState.PostExit
            // snapshotFlow emits whenever the transition's current or target state changes; the
            // value is true only when both rest at PostExit and shouldDispose agrees, otherwise
            // false.
            androidx.compose.runtime.snapshotFlow { transition.currentState == postExit && transition.targetState == postExit }.collect {
                scope.value = if (it) shouldDispose.value(transition.currentState, transition.targetState) else false
            }
        }
    }
}
