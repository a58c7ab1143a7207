@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda

/** composableLambda(composer, key, tracked = true, block) */
object r_2 {
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

/** ComposableLambdaImpl(key, tracked, block), its arguments in another order. */
fun m_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

/** ComposableLambdaImpl, and its invoke(p1, composer, changed) */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias m_2 = ComposableLambdaImpl

@Suppress("EXPOSED_RECEIVER_TYPE")
fun ComposableLambdaImpl.r(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
