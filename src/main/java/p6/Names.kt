@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package p6

import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest

// coil3.intercept under its obfuscated names.

typealias k = RealInterceptorChain

/** proceed with [request] */
suspend fun RealInterceptorChain.b(request: ImageRequest) = withRequest(request).proceed()
