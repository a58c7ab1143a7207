package t

/** animation-core's animated State of an infinite transition (value type, vector type). */
typealias f0_2<T, V> = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<T, V>
