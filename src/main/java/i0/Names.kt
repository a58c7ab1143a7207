@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.PlayArrow

object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue
}

/** verticalScroll (T), rememberScrollState (M), the PlayArrow icon (E), awaitEachGesture (r). */
object a_2 {
    fun T(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState) = modifier.verticalScroll(state)

    fun M(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        n0.run(composer) { androidx.compose.foundation.rememberScrollState() }

    fun E(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.PlayArrow

    suspend fun r(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any) {
        @Suppress("UNCHECKED_CAST")
        scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
    }
}

private var refreshIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** The Filled.Refresh icon's cache (RefreshKt._refresh). */
var b_2.d: androidx.compose.ui.graphics.vector.ImageVector?
    get() = refreshIcon
    set(value) { refreshIcon = value }
