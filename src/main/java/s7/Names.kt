package s7


/** kotlinx.coroutines' CoroutineScope */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
