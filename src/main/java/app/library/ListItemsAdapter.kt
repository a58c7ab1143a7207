/*
 * Connects an item source and an item map to a lazy layout. The count and keys come from the
 * source. Item lookups try the map first and then the source, and each rendered item is wrapped so
 * the owner's state can pin it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.library

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import app.collections.ItemMap
import app.compose.lambdas.LazyItemProvider

class ListItemsAdapter(
    private val owner: ItemOwner,
    private val source: ItemSource,
    private val itemMap: ItemMap
) : LazyItemProvider {

    override fun indexOf(item: Any?): Int = itemMap.indexOf(item)

    override val itemCount: Int
        get() = source.intervals().size

    /**
     * The source is consulted only when the map returns null for this index.
     */
    override fun getItem(index: Int): Any? = itemMap.itemAt(index) ?: source.itemAt(index)

    override fun getKey(index: Int): Any = source.keyAt(index)

    @Composable
    override fun RenderItem(index: Int, item: Any) {
        LazyLayoutPinnableItem(item, index, owner.itemState as LazyLayoutPinnedItemList) {
            source.itemAt(index)
        }
    }

    /**
     * Equality and hash use only the source, so adapters over an equal source compare equal
     * whatever their owner or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItemsAdapter) return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()
}
