/*
 * Maps Compose runtime calls onto the names used by the animated-visibility code. Groups, nodes
 * and change checks go straight to Composer. Effects and remembered state run inside
 * run(composer), and their untyped arguments are cast to the runtime's types there. Open groups
 * and nodes must be closed with end, passing false for a replaceable group and true for a node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import kotlinx.coroutines.CoroutineScope
import n0.run

// The Compose runtime under the names the copied AnimatedVisibility code uses.

typealias SlotComposer = Composer

/**
 * Typed as Any? so one alias covers every stored value; readers cast on read.
 */
typealias MutableValue = MutableState<Any?>

/**
 * True when the composer may skip the current group because none of its inputs changed.
 */
fun Composer.isSkipping(): Boolean = skipping

/**
 * Compares value with the one remembered in the current slot and stores it, returning true when
 * they differ.
 */
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

fun Composer.currentLocals() = currentCompositionLocalMap

/**
 * Starts a reusable node, so it must be closed with end(true).
 */
fun Composer.startNode() = startReusableNode()

/** end(false) closes a replaceable group, end(true) a node */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** key(data) { }: a movable group */
fun Composer.startGroup(dataKey: Any?, key: Int, @Suppress("UNUSED_PARAMETER") objectKey: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) =
    startMovableGroup(key, dataKey)

/** RecomposeScope's restart block */
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** SkippableUpdater(composer) */
fun UpdaterScope(composer: Composer) = SkippableUpdater<Any?>(composer)

/**
 * Composer.Empty is the slot value before anything is remembered; callers compare remembered
 * values with it by identity.
 */
object Composers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object Effects {
    /**
     * effect gets the DisposableEffectScope as Any? and must return a DisposableEffectResult, or
     * the cast throws. The effect is disposed and run again whenever key changes.
     */
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        run(composer) { DisposableEffect(key) { effect(this) as DisposableEffectResult } }

    /**
     * The block is cast to a suspend CoroutineScope lambda; the effect's coroutine is cancelled
     * and restarted when key changes.
     */
    fun launchedEffect(key: Any?, block: Any, composer: Composer) =
        run(composer) { LaunchedEffect(key) { (block as suspend CoroutineScope.() -> Unit).invoke(this) } }
}

object RuntimeHelpers {
    /**
     * The returned State is refreshed to the newest value on every recomposition.
     */
    fun <T> rememberUpdatedState(value: T, composer: Composer) = run(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

    /**
     * Makes a new state on every call with nothing remembered, so the caller must keep it itself.
     */
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /**
     * Updater.set runs setter on the current node only when the node is being inserted or value
     * differs from the one last set.
     */
    fun <T> applySetter(value: T, setter: Any?.(T) -> Unit, composer: Composer) = Updater<Any?>(composer).set(value, setter)
}
