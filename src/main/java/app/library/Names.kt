@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.library

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

// The lazy-grid classes that this package's copies of foundation code name, under those names.

/** LazyGridState */
typealias IntPair = LazyGridState

typealias GridState = LazyGridState

/** GridItemSpan(n) */
fun ItemSpan(currentLineSpan: Int) = GridItemSpan(currentLineSpan)

/** LazyGridState's scroll position: the first visible item's index and its scroll offset. */
class GridScrollPosition(val index: MutableIntState, val scrollOffset: MutableIntState)

val LazyGridState.scrollPosition: GridScrollPosition
    get() = GridScrollPosition(mutableIntStateOf(firstVisibleItemIndex), mutableIntStateOf(firstVisibleItemScrollOffset))

/** GridCells */
typealias ListItemProvider = GridCells

/** GridCells.Fixed, and its (private) count */
typealias FixedColumns = GridCells.Fixed

val GridCells.Fixed.count: Int
    get() = GridCells.Fixed::class.java.getDeclaredField("count").apply { isAccessible = true }.getInt(this)

/** LazyGridSlots(sizes, positions) */
fun GridSlots(@Suppress("UNUSED_PARAMETER") unused: Int, sizes: IntArray, positions: IntArray) = LazyGridSlots(sizes, positions)

// Stand-ins for the lazy grid's private provider classes (LazyGridItemProviderImpl and its interval
// content), which the app cannot reach; the library runs its own.

/** LazyGridItemProviderImpl */
interface PreferenceFlow {
    val intervalContent: ItemSource
    fun e(index: Int, key: Any?, composer: Composer, changed: Int)
}

/** LazyGridIntervalContent */
interface ItemSource {
    /** the intervals, as an IntervalList */
    val intervals: ItemIntervals
    fun intervals(): List<*>
    fun itemAt(index: Int): Any?
    fun keyAt(index: Int): Any
}

/** IntervalList: n(index) is the interval holding that index. */
interface ItemIntervals {
    fun n(index: Int): ItemInterval
}

/** IntervalList.Interval: a = startIndex, c = value */
interface ItemInterval {
    val a: Int
    val c: Any?
}

/** LazyGridInterval: its item content, invoked as (scope, index, composer, changed) */
interface ListInterval {
    val item: Function4<Any?, Int, Composer, Int, Unit>
}

/** LazyGridItemScopeImpl */
object ItemScopeImpl {
    @JvmField val instance: Any = androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
}

/** LazyGridState, and its pinned items as itemState */
typealias ItemOwner = LazyGridState

val LazyGridState.itemState: Any get() = pinnedItems

// Stand-ins for the library classes (private or internal to it) that DispatchLambda's copied
// placement, font and text code casts to.

/** LazyGridMeasuredItem */
interface MeasuredItem {
    val placeables: List<Any?>
    val position: Int
    val offset: Long
    val visualOffset: Long
    val key: Any?
    val animator: Animator

    interface Animator {
        val keyToState: Map<Any?, Any?>
    }
}

/** LazyLayoutItemAnimation */
typealias ItemAnimationState = androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation

/** TypefaceRequestCache: its lock and its LruCache */
interface TypefaceCacheHolder {
    val lock: Any
    val cache: Any?
}

/** An R8 outline: sb.append(value).append(end).toString() */
object StringBuilders {
    fun appendAndClose(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
}

/** An R8-renamed stdlib call: isBlank */
object StringsKt {
    fun f(text: CharSequence): Boolean = text.isBlank()
}

/** AsynchronousMediaCodecAdapter.Factory(trackType) (package-private in media3): the default factory forced to asynchronous adapters */
class AsyncCodecAdapterFactory(@Suppress("UNUSED_PARAMETER") trackType: Int) {
    fun w(configuration: androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration?) =
        androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration!!)
}

/** Stand-in for the unidentified owner of SuspendContinuation's suspend function (MutatorMutex, guess). */
interface SuspendingHandler {
    fun handle(a: Any?, b: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** materializerOf(modifier), invoked as (SkippableUpdater, Composer, changed) */
object LayoutHelpers {
    fun materializerOf(modifier: androidx.compose.ui.Modifier): Function3<Any?, Any?, Any?, Unit> =
        androidx.compose.ui.layout.materializerOf(modifier) as Function3<Any?, Any?, Any?, Unit>
}

/** The update prompt's "update now": downloads the pending update's APK (kind 7). */
class UpdateScreenAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val vm: app.player.PlayerViewModel, private val context: android.content.Context) : () -> Unit {
    override fun invoke() {
        val url = vm.pendingUpdate.value ?: return
        vm.viewModelScope.launch { vm.downloadUpdate(context, url) }
    }
}

/** FontWeight.weight */
val androidx.compose.ui.text.font.FontWeight.c: Int get() = weight
