@file:Suppress("UNCHECKED_CAST")

package x1

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

object h {
    /** Modifier.composed(inspectorInfo, factory), the factory held as (modifier, composer, changed). */
    fun d(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: Any): Modifier =
        modifier.composed(inspectorInfo) { (factory as (Modifier, Any, Int) -> Modifier).invoke(this, currentComposer, 0) }
}
