@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package foundation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Icon getters. */
object IconFactory {
    /** Icons.Filled.Download */
    fun download(): ImageVector = Icons.Filled.Download

    /** LazyVerticalGrid, called with the lowered code's composer */
    fun render(
        columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, content: LazyGridScope.() -> Unit,
        composer: Composer, changed: Int,
    ) = n0.run(composer) {
        LazyVerticalGrid(
            columns, modifier, state, contentPadding, reverseLayout = false, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content,
        )
    }
}

/** a content-hosting AbstractComposeView (ComposeView / ModalBottomSheetWindow) */
typealias ContentHostView = androidx.compose.ui.platform.AbstractComposeView
