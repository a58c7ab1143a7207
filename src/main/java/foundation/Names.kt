/*
 * Exposes LazyVerticalGrid as a plain function that takes a composer and change flags, for callers
 * that pass the composer themselves. Every grid argument except the layout direction is forwarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composable bridges. */
object IconFactory {
    /** LazyVerticalGrid, called with the lowered code's composer */
    fun render(
        columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, content: LazyGridScope.() -> Unit,
        composer: Composer, changed: Int,
    ) = n0.run(composer) {
        // reverseLayout is fixed to false, so items fill from the top. The remaining arguments
        // follow LazyVerticalGrid's positional order, and `changed` is not passed on.
        LazyVerticalGrid(
            columns, modifier, state, contentPadding, reverseLayout = false, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content,
        )
    }
}
