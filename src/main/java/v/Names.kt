package v

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

// androidx.compose.foundation.gestures under its obfuscated names.

/**
 * detectHorizontalDragGestures' block for one gesture (run by awaitEachGesture), from its four
 * callbacks; the continuation slot is unused.
 */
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
        overSlop = over
    }
    if (first != null) {
        start(first.position)
        drag(first, overSlop)
        val ended = horizontalDrag(first.id) {
            drag(it, it.positionChange().x)
            it.consume()
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}
