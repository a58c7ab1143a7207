package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The progress bar's drag callbacks that need its width: kind 4 starts a drag (the dragging flag
 * set, the progress put under the finger), kind 5 moves it by the drag amount. The progress is a
 * fraction of the width, kept within 0..1.
 */
class ScopedStateLambda(
    private val kind: Int,
    private val scope: PointerInputScope,
    private val dragging: MutableState<*>?,
    private val progress: MutableState<*>,
) : (Offset) -> Unit, (PointerInputChange, Float) -> Unit {
    /** Kind 5: (scope, progress). */
    constructor(kind: Int, scope: PointerInputScope, progress: MutableState<*>) : this(kind, scope, null, progress)

    /** Kind 4: (scope, dragging, progress). */
    constructor(scope: PointerInputScope, dragging: MutableState<*>, progress: MutableState<*>, kind: Int) :
        this(kind, scope, dragging, progress)

    @Suppress("UNCHECKED_CAST")
    private fun setProgress(value: Float) {
        (progress as MutableState<Float>).value = value.coerceIn(0f, 1f)
    }

    override fun invoke(offset: Offset) {
        @Suppress("UNCHECKED_CAST")
        (dragging as MutableState<Boolean>?)?.value = true
        setProgress(offset.x / scope.size.width)
    }

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        setProgress(progress.value as Float + dragAmount / scope.size.width)
    }
}
