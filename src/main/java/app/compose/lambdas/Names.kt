package app.compose.lambdas

import androidx.compose.runtime.Composable

/**
 * LazyLayoutItemProvider as the copied grid provider names its members: indexOf = getIndex,
 * getItem = getKey, getKey = getContentType, RenderItem = Item.
 */
interface LazyItemProvider {
    val itemCount: Int
    fun indexOf(item: Any?): Int
    fun getItem(index: Int): Any?
    fun getKey(index: Int): Any
    @Composable
    fun RenderItem(index: Int, item: Any)
}
