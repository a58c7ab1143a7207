@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.SingleLocalMap

// Compose ui's modifier locals under their obfuscated names.

typealias g_2 = ModifierLocal<*>

/** SingleLocalMap(key), typed as its public supertype. */
typealias h = ModifierLocalMap

fun h(key: ModifierLocal<*>): ModifierLocalMap = SingleLocalMap(key)

/** SingleLocalMap's value holder: setValue(v) stores the map's one value. */
val ModifierLocalMap.g: SingleLocalValue get() = SingleLocalValue(this)

class SingleLocalValue(private val map: ModifierLocalMap) {
    fun setValue(value: Any?) = (map as SingleLocalMap).forceValue(value)
}
