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
