/*
 * Keeps two untyped slots that the constructor fills according to size. Size 2 gives buffer a
 * two-int array that makePair reuses, and any other size puts a SessionHelper built on this
 * instance into label. Subclasses supply the listener, lookups, start, stop and reset.
 */
package android.support.v4.media

import listeners.SessionListener

public abstract class SessionBuffer {

    public abstract fun setListener(listener: SessionListener)

    public abstract fun fetchRange(index: Int): IntArray?

    public abstract fun fetchPair(index: Int): IntArray?

    public abstract fun stop()

    public abstract fun start()

    public abstract fun reset()

    @JvmField
    public var buffer: Any? = null

    @JvmField
    public var label: Any? = null

    public constructor()

    public constructor(size: Int) {
        when (size) {
            2 -> {
                this.buffer = IntArray(2)
            }

            else -> {
                this.label = SessionHelper(this)
            }
        }
    }

    /**
     * Writes both indices into the shared buffer and returns that same array, so each call
     * overwrites the previous result. makePair(3, 5) gives [3, 5], while a negative index or
     * makePair(2, 2) gives null. buffer must hold an IntArray, as the size-2 constructor sets.
     */
    public fun makePair(index: Int, i: Int): IntArray? {
        if (index < 0 || i < 0 || index == i) return null
        val result = this.buffer as IntArray
        result[0] = index
        result[1] = i
        return result
    }

    /**
     * Returns label only when it holds a String; a null or non-String value throws
     * UninitializedPropertyAccessException.
     */
    public fun getLabel(): String {
        val value = this.label as? String
        if (value != null) {
            return value
        }
        throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }
}
