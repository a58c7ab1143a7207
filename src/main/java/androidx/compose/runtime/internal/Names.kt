package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** composableLambda(composer, key, tracked = true, block), called without its `tracked` argument */
fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
