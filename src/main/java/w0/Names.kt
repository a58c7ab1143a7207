/*
 * Names runtime-saveable's registry, its CompositionLocal and autoSaver, and wraps SaveableHolder
 * in a RememberObserver. a_2 builds the holder from its constructor arguments and passes later
 * updates and lifecycle calls on to it. It also keeps the last value and inputs it was given in l
 * and m, so these can be read back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package w0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

// Compose runtime-saveable under its obfuscated names.

typealias i_2 = SaveableStateRegistry

/** consumeRestored(key) */
fun SaveableStateRegistry.b(key: String): Any? = consumeRestored(key)

/** LocalSaveableStateRegistry */
object k {
    @JvmField val a = LocalSaveableStateRegistry
}

/** autoSaver() */
object l_2 {
    @JvmField val a: Saver<Any?, Any> = autoSaver()
}

class a_2(saver: Saver<*, *>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<*>) : RememberObserver {
    private val holder = SaveableHolder(saver as Saver<Any?, Any>, registry, key, value, inputs as Array<Any?>)
    var l: Any? = value
        private set
    var m: Array<*> = inputs
        private set

    /**
     * Called after construction with fresh arguments: the holder is updated first, and then l and
     * m are set, so they match what the holder last received.
     */
    fun update(saver: Saver<*, *>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<*>) {
        holder.update(saver as Saver<Any?, Any>, registry, key, value, inputs as Array<Any?>)
        l = value
        m = inputs
    }

    /**
     * The three lifecycle callbacks go straight to the holder, so its registration follows this
     * observer's remember, forget and abandon.
     */
    override fun onRemembered() = holder.onRemembered()
    override fun onForgotten() = holder.onForgotten()
    override fun onAbandoned() = holder.onAbandoned()
}
