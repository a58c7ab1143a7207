@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package dispatch

import android.os.Handler
import kotlinx.coroutines.android.HandlerContext

/** HandlerContext.handler (private) */
val HandlerContext.handler: Handler
    get() = HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
