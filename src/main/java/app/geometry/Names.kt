@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.geometry

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable

object GeometryFactory {
    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content) */
    @Composable
    fun ItemContainer(key: Any?, index: Int, pinnedItemList: Any, content: @Composable () -> Unit) =
        LazyLayoutPinnableItem(key, index, pinnedItemList as LazyLayoutPinnedItemList, content)
}
