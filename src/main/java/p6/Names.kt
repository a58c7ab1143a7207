@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package p6

import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest

// coil3.intercept under its obfuscated names.

typealias k = RealInterceptorChain

/** RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached) */
fun k(
    initialRequest: ImageRequest, interceptors: List<coil3.intercept.Interceptor>, index: Int, request: ImageRequest,
    size: coil3.size.Size, eventListener: coil3.EventListener, isPlaceholderCached: Boolean,
): coil3.intercept.Interceptor.Chain = RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)

/** proceed with [request] */
suspend fun coil3.intercept.Interceptor.Chain.b(request: ImageRequest) = withRequest(request).proceed()
