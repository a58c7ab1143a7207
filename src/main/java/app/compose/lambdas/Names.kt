@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.lambdas

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.runtime.Composable

// Names the merged lambda classes of this package use.

// The runtime's State, MutableState and ProvidableCompositionLocal as the lowered code names them,
// without type arguments (n0's names take one).
typealias s2_2 = State<*>

typealias z0_2 = MutableState<*>

typealias t2_2 = ProvidableCompositionLocal<*>

/** LazyLayoutItemContentFactory (internal to foundation), held as Any */
typealias t_2 = Any

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope), a LazyLayoutMeasureScope */
fun b0_2(itemContentFactory: Any, subcomposeMeasureScope: SubcomposeMeasureScope): Any =
    LazyLayoutMeasureScopeImpl(itemContentFactory as LazyLayoutItemContentFactory, subcomposeMeasureScope)

/** A download task's completion, under the name FavoritesScreenLambda reads: DownloadTask.done */
val app.player.DownloadTask.completed: Boolean get() = done

/** A download task's song, under the name FavoritesScreenLambda reads: DownloadTask.song */
val app.player.DownloadTask.file: com.dralarel.audio.data.model.SongFile get() = song

interface LazyItemProvider {
    val itemCount: Int
    fun indexOf(item: Any?): Int
    fun getItem(index: Int): Any?
    fun getKey(index: Int): Any
    @Composable
    fun RenderItem(index: Int, item: Any)
}

/** syncSongsAndTab's drag start, under the merged-lambda name its line uses: ScopedStateLambda kind 4. */
fun MultiStepLambda(
    scope: androidx.compose.ui.input.pointer.PointerInputScope, dragging: MutableState<*>, progress: MutableState<*>, kind: Int,
) = ScopedStateLambda(scope, dragging, progress, kind)
