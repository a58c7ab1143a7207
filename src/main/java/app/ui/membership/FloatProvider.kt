/*
 * Wraps a fixed Float as a function that returns it on every call.
 */
package app.ui.membership

class FloatProvider(private val value: Float) : () -> Float {
    override fun invoke(): Float {
        return value
    }
}
