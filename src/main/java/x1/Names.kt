/*
 * Calls LazyColumn for callers that pass every argument as a nullable value along with a bit mask
 * of omitted parameters; h.a replaces each omitted or null argument with the library's default.
 */
@file:Suppress("UNCHECKED_CAST")

package x1

import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import n0.run

object h {
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Bit n of default marks parameter n as omitted; bits 0 to 2 and 4 to 7 are the ones read.
        // Example: default = 5 (bits 0 and 2) gives the plain Modifier and zero content padding.
        fun d(bit: Int) = default and (1 shl bit) != 0
        run(composer) {
            // A null argument also falls back to its default even when its bit is clear;
            // userScrollEnabled, which cannot be null, falls back to true only on bit 7. content
            // must be a LazyListScope receiver lambda, or the cast throws.
            LazyColumn(
                modifier = if (d(0) || modifier == null) Modifier else modifier,
                state = if (d(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (d(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                verticalArrangement = if (d(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (d(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (d(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (d(7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
    }
}
