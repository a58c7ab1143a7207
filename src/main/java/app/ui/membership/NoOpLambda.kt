/*
 * Gives two shared callbacks that do nothing. Both cases return Unit, so caseIndex only tells the
 * two instances apart.
 */
package app.ui.membership

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 不执行任何操作的回调
 */
class NoOpLambda(arity: Int, private val caseIndex: Int) : Lambda<Any>(arity),
    Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return Unit
            else -> return Unit
        }
    }

    companion object {
        val NOOP_FIRST = NoOpLambda(0, 0)
        val NOOP_SECOND = NoOpLambda(0, 1)
    }
}
