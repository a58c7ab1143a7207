@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite

object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue
}

/** Material icon getters merged by R8. */
object a_2 {
    /** Icons.Filled.Favorite */
    fun B(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Favorite
}

/** The Filled.Menu icon's cache. */
object c_2 {
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** Dialog(onDismissRequest, properties, content); [default] bit 1 = default properties. */
fun b_2.b(
    onDismissRequest: Function0<*>, properties: androidx.compose.ui.window.DialogProperties?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = n0.run(composer) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.ui.window.Dialog(
        onDismissRequest as () -> Unit,
        if (default and 2 != 0 || properties == null) androidx.compose.ui.window.DialogProperties() else properties,
        content as @androidx.compose.runtime.Composable () -> Unit,
    )
}
