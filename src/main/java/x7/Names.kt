package x7

import kotlinx.coroutines.CoroutineScope

// kotlinx.coroutines.internal's ContextScope, held as the CoroutineScope it is.

typealias e_2 = CoroutineScope
