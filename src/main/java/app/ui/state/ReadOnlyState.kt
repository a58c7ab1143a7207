package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A read-only [State] (such as collectAsState's) handed to a class whose slot is typed
 * MutableState. Reads go to [state], so composition still follows it; the holders only read it,
 * and a write fails.
 */
class ReadOnlyState<T>(private val state: State<T>) : MutableState<T> {
    override var value: T
        get() = state.value
        set(_) = throw UnsupportedOperationException("read-only state")

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
