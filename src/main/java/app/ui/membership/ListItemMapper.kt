/*
 * Turns an index into transform applied to that element of list.
 */
package app.ui.membership

class ListItemMapper<T, R>(
    private val transform: (T) -> R,
    private val list: ArrayList<T>,
    private val variant: Int
) : (Int) -> R {
    override fun invoke(i: Int): R {
        return transform(list[i])
    }
}
