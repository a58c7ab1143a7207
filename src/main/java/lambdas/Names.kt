@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** ComposableLambdaImpl(key, tracked, block), its arguments in another order */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    ComposableLambdaImpl(key, tracked, block) as @Composable () -> Unit
