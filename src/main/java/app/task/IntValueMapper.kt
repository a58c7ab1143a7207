/*
 * Converts any Number to Int by truncation, so 2.9 becomes 2. The four shared instances all
 * convert the same way.
 */
package app.task

import kotlin.jvm.functions.Function1

class IntValueMapper private constructor(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return (value as Number).toInt()
    }

    companion object {
        val ZERO_MAPPER = IntValueMapper(0)
        val ONE_MAPPER = IntValueMapper(1)
        val TWO_MAPPER = IntValueMapper(2)
        val THREE_MAPPER = IntValueMapper(3)
    }
}
