package compose


// Compose runtime classes under invented names.

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
