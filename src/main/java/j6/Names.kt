@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package j6

import coil3.EventListener
import coil3.RealImageLoader

// coil3 under its obfuscated names.

typealias c_2 = EventListener

typealias j_2 = RealImageLoader

/** the interceptors a request runs through */
val RealImageLoader.i: List<coil3.intercept.Interceptor>
    get() = this.components.let { it.javaClass.getMethod("getInterceptors").invoke(it) } as List<coil3.intercept.Interceptor>
