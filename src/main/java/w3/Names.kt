package w3

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log

/** media3-common's util statics: Assertions and Log. */
object b_2 {
    /** Assertions.checkState */
    fun j(expression: Boolean) = Assertions.checkState(expression)

    /** Log.w */
    fun G(tag: String, message: String) = Log.w(tag, message)
}
