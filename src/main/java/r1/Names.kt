/*
 * Gives Compose UI layout internals short, untyped entry points: a modifier's materializer as a
 * plain three-argument function, the measure types under aliases, a measure call that takes its
 * constraints as a raw Long, and subcompose with untyped content. Each helper casts its untyped
 * input to the library type when it is called, so a value of the wrong type fails there with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

/** materializerOf: the modifier's content, invoked as (SkippableUpdater, Composer, changed). */
object w0_2 {
    fun h(modifier: Modifier): Function3<Any?, Any?, Any?, Unit> {
        // Held as Any because the lambda below casts it to ComposableLambda itself.
        val content: Any = materializerOf(modifier)
        // Composer and changed are cast on every call, so callers must pass a Composer and an Int.
        return { updater, composer, changed ->
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(updater, composer as androidx.compose.runtime.Composer, changed as Int)
        }
    }
}

/** SubcomposeMeasureScope */
typealias a1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope

/** MeasureResult */
typealias j0 = androidx.compose.ui.layout.MeasureResult

/** MeasurePolicy */
typealias i0_2 = androidx.compose.ui.layout.MeasurePolicy

/** MeasurePolicy.measure(measurables, constraints) in the given scope; constraints as their packed Long */
fun androidx.compose.ui.layout.MeasurePolicy.e(
    scope: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long,
): androidx.compose.ui.layout.MeasureResult = with(this) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }

/** SubcomposeMeasureScope.subcompose(slotId, content) */
fun androidx.compose.ui.layout.SubcomposeMeasureScope.n(slotId: Any?, content: Any): List<androidx.compose.ui.layout.Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
