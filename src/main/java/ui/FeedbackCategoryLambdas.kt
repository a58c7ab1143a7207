package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import n0.run

/** A feedback category chip's onClick (kind 1): selects its category. */
class CategorySelectAction(private val key: String, private val category: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (category as MutableState<String?>).value = key
    }
}

/** A feedback category chip's label. */
class ChipLabelContent(private val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) { Text(label) }
}
