@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.unit.sp

object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue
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
