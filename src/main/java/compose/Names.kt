@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose


// Compose runtime classes under invented names.

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope

// Compose runtime under the invented names ComposeLambda uses.

/** Composer */
typealias Composer = androidx.compose.runtime.Composer

/** State, read without a type argument */
typealias State = androidx.compose.runtime.State<*>

/** ComposerImpl.end(isNode): endNode() or endReplaceableGroup() */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Composer.Empty */
object ComposerEmpty {
    @JvmField val VALUE: Any = androidx.compose.runtime.Composer.Empty
}

/** updateChangedFlags */
object ComposerKt {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
