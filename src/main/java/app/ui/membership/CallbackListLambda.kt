/*
 * Turns a list into a one-argument function: indices 0 to 3 look up a position, and any other
 * index passes the value to every item.
 */
package app.ui.membership

public class CallbackListLambda(public val index: Int, public val items: kotlin.collections.List<Any?>) : (Any?) -> Any? {
  public override fun invoke(value: Any?): Any? {
    when (index) {
      // Index lookups only; the item itself is not returned.
      0 -> items[(value as Number).toInt()]
      1 -> items[(value as Number).toInt()]
      2 -> items[(value as Number).toInt()]
      3 -> items[(value as Number).toInt()]
      else -> {
        // Each item must be a function, and the items are called in list order.
        for (i in 0 until items.size) {
          ;(items[i] as (Any?) -> Any?).invoke(value)
        }
        return Unit
      }
    }
    return null
  }
}
