@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

// The runtime's copy of kotlinx.collections.immutable (internal) under its obfuscated names.

object b_2 {
    @JvmField val a: Any = EndOfChain
}
