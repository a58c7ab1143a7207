/*
 * Resumes a SuspendingHandler: each resumption stores the outcome's value in result, sets the sign
 * bit of label while keeping its low bits, and re-enters host.handle with null arguments and this
 * continuation. For example, label 2 becomes Int.MIN_VALUE or 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.library

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
class SuspendContinuation(
    @JvmField val host: SuspendingHandler,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var path: SuspendingHandler? = null
    @JvmField var state: u.x0_2? = null
    @JvmField var lambda: SuspendLambda? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome.value
        label = label or Int.MIN_VALUE
        return host.handle(null, null, this)
    }
}
