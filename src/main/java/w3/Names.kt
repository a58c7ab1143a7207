@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package w3

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

/** media3-common's util statics: Assertions and Log. */
object b_2 {
    /** Assertions.checkState */
    fun j(expression: Boolean) = Assertions.checkState(expression)

    /** Log.w */
    fun G(tag: String, message: String) = Log.w(tag, message)

    /** Log.i */
    fun w(tag: String, message: String) = Log.i(tag, message)
}

/** media3's Util */
object w {
    /** SDK_INT */
    @JvmField val a_3: Int = Util.SDK_INT

    /** getTrackTypeString */
    fun B(trackType: Int): String = Util.getTrackTypeString(trackType)

    /** parseXsDateTime */
    fun L(value: String?): Long = Util.parseXsDateTime(value!!)
}
