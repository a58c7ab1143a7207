@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

// Compose foundation's ScrollState and BorderStroke under their obfuscated names.

typealias o1_2 = ScrollState

/** ScrollState.Saver */
val ScrollState.Companion.i: Saver<ScrollState, *> get() = Saver

/** rememberScrollState's initial-value lambda, { ScrollState(initial) }. */
fun f0_2(initial: Int, kind: Int): () -> ScrollState = { ScrollState(initial) }

typealias m_2 = BorderStroke

/** Stand-in for an unidentified foundation class a suspend function's continuation saves (MutatorMutex's Mutator, guess). */
class x0_2
