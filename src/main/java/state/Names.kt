@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** Stand-in for an unidentified library state that draws a container around content. */
interface ContainerState {
    fun Content(modifier: Modifier, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int)
}

/** Reads a progress state for a progress indicator: the value, 0 while there is none. */
class FloatStateReader(private val progress: State<Float?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Float {
    override fun invoke(): Float = progress.value ?: 0f
}
