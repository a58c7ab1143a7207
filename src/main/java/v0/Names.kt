@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda

/** composableLambda(composer, key, tracked = true, block) */
object r_2 {
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, composable(block))
}

/** ComposableLambdaImpl(key, tracked, block), its arguments in another order. */
fun m_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposableLambdaImpl(key, tracked, composable(block))

/**
 * A class that implements a composable function type (`: @Composable () -> Unit`) gets its
 * invoke(Composer, Int) but no generic invoke(Object, Object) from the compiler; such a block is
 * handed on as a Function2 that calls its invoke(Composer, Int).
 */
fun composable(block: Any): Any {
    val generic = block.javaClass.methods.firstOrNull {
        it.name == "invoke" && it.parameterCount == 2 && it.parameterTypes.all { t -> t == Any::class.java }
    }
    if (block !is Function2<*, *, *> || generic == null || !java.lang.reflect.Modifier.isAbstract(generic.modifiers)) return block
    val typed = block.javaClass.getMethod("invoke", Composer::class.java, Int::class.javaPrimitiveType)
    return { composer: Composer, changed: Int -> typed.invoke(block, composer, changed); Unit }
}

/** ComposableLambdaImpl, and its invoke(p1, composer, changed) */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias m_2 = ComposableLambdaImpl

@Suppress("EXPOSED_RECEIVER_TYPE")
fun ComposableLambdaImpl.r(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
