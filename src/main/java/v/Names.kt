/*
 * Tap and horizontal-drag loop bodies for pointer input, built on foundation's gesture functions.
 * i2_2.a reads the library's private no-op press handler so that b_2 can skip onPress when it is
 * given exactly that handler. b_2 resets the press scope and waits for a down, which it consumes.
 * It then either cancels the scope, or releases it and calls onTap on an up. e0_2 waits for
 * horizontal touch slop, then reports the start, each x delta, and an end or a cancel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package v

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

// foundation's gestures under their obfuscated names.

/** NoPressGesture, the press handler that does nothing (private in TapGestureDetector.kt) */
object i2_2 {
    /**
     * Read from the static field by reflection on every access, hence get(null); b_2 compares the
     * result by identity.
     */
    val a: suspend PressGestureScope.(Offset) -> Unit
        get() = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt").getDeclaredField("NoPressGesture")
            .apply { isAccessible = true }.get(null) as suspend PressGestureScope.(Offset) -> Unit
}

fun b_2(
    scope: kotlinx.coroutines.CoroutineScope,
    onPress: Function3<*, *, *, *>,
    onTap: Function1<*, *>?,
    pressScope: PressGestureScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
): suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit = {
    scope.launch { (pressScope as PressGestureScopeImpl).reset() }
    val down = awaitFirstDown().also { it.consume() }
    if (onPress !== i2_2.a) {
        // Any other onPress runs in its own coroutine on the press scope, so the loop goes on
        // waiting for the up while the handler suspends.
        scope.launch { (onPress as suspend PressGestureScope.(Offset) -> Unit).invoke(pressScope, down.position) }
    }
    val up = waitForUpOrCancellation()
    if (up == null) {
        // A null up means the gesture was cancelled, so the press scope is cancelled and onTap is
        // not called.
        scope.launch { (pressScope as PressGestureScopeImpl).cancel() }
    } else {
        up.consume()
        // The release is launched and onTap then runs with the up's position.
        scope.launch { (pressScope as PressGestureScopeImpl).release() }
        (onTap as ((Offset) -> Unit)?)?.invoke(up.position)
    }
}

@Suppress("UNCHECKED_CAST")
fun e0_2(
    onDragStart: Function1<*, *>, onHorizontalDrag: Function2<*, *, *>, onDragEnd: Function0<*>, onDragCancel: Function0<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val start = onDragStart as (Offset) -> Unit
    val drag = onHorizontalDrag as (PointerInputChange, Float) -> Unit
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = 0f
    val first = awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
        change.consume()
        // over is the distance moved past the slop; keeping it lets the first drag report include
        // that movement.
        overSlop = over
    }
    if (first != null) {
        start(first.position)
        drag(first, overSlop)
        val ended = horizontalDrag(first.id) {
            drag(it, it.positionChange().x)
            it.consume()
        }
        // horizontalDrag gives false when the pointer is cancelled, which maps to onDragCancel; if
        // the slop is never reached, none of the callbacks run.
        if (ended) onDragEnd() else onDragCancel()
    }
}
