package b7

import com.google.common.collect.ImmutableList

/** Guava's ImmutableList */
object x0_2 {
    /** ImmutableList.of() */
    @JvmField val m: ImmutableList<Any> = ImmutableList.of()
}
