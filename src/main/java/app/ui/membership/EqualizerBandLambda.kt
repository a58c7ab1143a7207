/*
 * Packs two one-argument callbacks into one class, and the constructor used fixes caseIndex and
 * what payload holds. Case 0 takes a numeric level and rounds it. It writes the level into a copy
 * of the view model's band-level list, publishes that list and applies it to the equalizer if one
 * exists. It then launches a coroutine with the new list. Case 1 inserts the stored collection
 * into the list it receives, at bandIndex.
 */
package app.ui.membership

import androidx.lifecycle.viewModelScope
import app.player.FavoritesSync
import app.player.PlayerViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * 调节均衡器频段，或在指定位置插入集合
 */
class EqualizerBandLambda private constructor(
        private val caseIndex: Int,
        private val bandIndex: Int,
        private val payload: Any
) : Lambda<Any>(1), Function1<Any, Any> {

    // 调节均衡器频段
    constructor(viewModel: PlayerViewModel, bandIndex: Int) :
        this(0, bandIndex, viewModel)

    // 在指定位置插入集合
    constructor(bandIndex: Int, collection: Collection<*>) :
        this(1, bandIndex, collection)

    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val levelFloat = (p1 as Number).toFloat()
                val viewModel = payload as PlayerViewModel
                // Ties round toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
                val levelInt = levelFloat.roundToInt()
                val bandLevelsFlow = viewModel.bandLevelsFlow
                // The current list is copied so that a new list object is pushed to the flow.
                val currentLevels = bandLevelsFlow.value.toMutableList()
                // An index past the end skips the flow update, the equalizer call and the launch,
                // and the callback returns Unit.
                if (bandIndex < currentLevels.size) {
                    currentLevels[bandIndex] = levelInt
                    bandLevelsFlow.updateState(null, currentLevels)
                    // Any exception from the equalizer is dropped here, so the coroutine below
                    // still launches after the flow update.
                    try {
                        val eq = viewModel.equalizer
                        eq?.setBandLevel(bandIndex.toShort(), levelInt.toShort())
                    } catch (e: Exception) {}
                    viewModel.viewModelScope.launch(
                            block = FavoritesSync(viewModel, currentLevels, null, 2)
                    )
                }
                return Unit
            }
            else -> {
                val targetList = p1 as MutableList<Any?>
                val collection = payload as Collection<Any?>
                // The result is the Boolean from addAll. For example, with a two-item list and
                // bandIndex 2, the collection is appended at the end.
                return targetList.addAll(bandIndex, collection)
            }
        }
    }
}
