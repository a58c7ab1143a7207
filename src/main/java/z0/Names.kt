/*
 * Names Modifier, its empty companion and a fixed set of Alignment constants for callers, with
 * Modifier.then available as z.
 */
package z0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose ui's Modifier and Alignment under their obfuscated names.

typealias l_2 = Modifier

object i_2 {
    /**
     * The empty Modifier, where a modifier chain starts.
     */
    @JvmField val c: Modifier = Modifier
}

object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val h: Alignment.Vertical = Alignment.Top
    @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val j: Alignment.Horizontal = Alignment.Start
    @JvmField val k: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val l: Alignment.Horizontal = Alignment.End
}

/** Modifier.then */
fun Modifier.z(other: Modifier): Modifier = then(other)
