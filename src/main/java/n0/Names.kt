/*
 * Gives the Compose runtime the short names that lowered callers use: typealiases, Composer
 * extensions that forward one-to-one, helper objects that run real composables through run, and
 * reflective accessors on Recomposer's private fields and methods. run casts a composable lambda
 * to its JVM form (Composer, Int) and calls it with changed flags 0, so each wrapped composable
 * decides for itself whether to skip. The reflective members look up their field or method on
 * every access and throw if the name is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Compose runtime under its obfuscated names.

typealias p_2 = Composer

typealias z0_2<T> = MutableState<T>

typealias s2_2<T> = State<T>

typealias t2_2<T> = ProvidableCompositionLocal<T>

typealias l1_2 = CompositionLocalMap

typealias c2_2<T> = SkippableUpdater<T>

/** Composer's members under the names the lowered code calls. */
fun Composer.V(key: Int) = startReplaceableGroup(key)

/**
 * Opens a restartable group that v() must close; the scope v() returns takes the restart lambda
 * through its d setter.
 */
fun Composer.W(key: Int): Composer = startRestartGroup(key)

/**
 * One name closes either a node or a replaceable group. Pass true only when the innermost open
 * item is a node, or the group stack goes out of balance.
 */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

/**
 * When this is true, the caller may call Q() to skip the group's body and keep its last output.
 */
fun Composer.D(): Boolean = skipping

fun Composer.Q() = skipToGroupEnd()

/**
 * Returns Composer.Empty (l_2.a) when nothing was remembered at this slot; h0 stores a value
 * there.
 */
fun Composer.L(): Any? = rememberedValue()

fun Composer.h0(value: Any?) = updateRememberedValue(value)

/**
 * f compares by equality and boxes its argument. g, d, e and c cover Boolean, Int, Long and Float
 * without boxing, and h compares by instance identity.
 */
fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

val Composer.P: Int get() = compoundKeyHash

val Composer.O: Boolean get() = inserting

fun Composer.Y() = startReusableNode()

fun <T> Composer.m(factory: () -> T) = createNode(factory)

fun Composer.k0() = useNode()

/**
 * Every reusable group opened here uses key 207, and w() closes it.
 */
fun Composer.X(active: Boolean) = startReusableGroup(207, active)

fun Composer.o(changed: Boolean) = deactivateToEndGroup(changed)

fun Composer.w() = endReusableGroup()

/** RecomposeScopeImpl.block: the restart lambda of a restartable group. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** Composer.Empty */
object l_2 {
    // The sentinel to compare L() against before creating a value to remember.
    @JvmField val a: Any = Composer.Empty
}

/** Merged static helpers of the runtime. */
object v_2 {
    /**
     * Updater.set stores value and runs block on the current node when the group is being inserted
     * or value differs from the remembered one.
     */
    fun <N, T> F(value: T, block: N.(T) -> Unit, composer: Composer) = Updater<N>(composer).set(value, block)

    fun I(flags: Int): Int = updateChangedFlags(flags)

    /**
     * run passes changed flags 0 to the provider.
     */
    fun a(value: ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) =
        run(composer) { CompositionLocalProvider(value, content = content as @androidx.compose.runtime.Composable () -> Unit) }

    /**
     * The returned State starts at flow.value and follows later emissions for as long as this call
     * stays in the composition.
     */
    fun <T> p(flow: StateFlow<T>, composer: Composer): State<T> = run(composer) { flow.collectAsState() }

    fun <T> y(value: T): MutableState<T> = mutableStateOf(value)
}

/** LaunchedEffect and SideEffect. */
object i0_2 {
    /**
     * The effect restarts its coroutine whenever key1 or key2 changes, and block receives that
     * coroutine's scope.
     */
    fun b(key1: Any?, key2: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) =
        run(composer) { LaunchedEffect(key1, key2) { block(this) } }

    fun c(key1: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) =
        run(composer) { LaunchedEffect(key1) { block(this) } }

    /**
     * effect runs after each composition that applies successfully.
     */
    fun d(effect: () -> Unit, composer: Composer) = run(composer) { SideEffect(effect) }
}

/** Runs a real composable in place, with the composer of lowered code. */
fun <R> run(composer: Composer, content: @androidx.compose.runtime.Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(composer, 0)

/** SkippableUpdater(composer), with its type argument fixed so the call needs no inference. */
fun c2_2(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)

/** LaunchedEffect(key1) with a suspend block held as its JVM type, Function2(scope, continuation). */
fun i0_2.c(key1: Any?, block: Function2<*, *, *>, composer: Composer) =
    c(key1, block as suspend (CoroutineScope) -> Unit, composer)

fun Composer.c(value: Float): Boolean = changed(value)

/** Recomposer, its State, and what its runner is given. */
typealias x1_2 = androidx.compose.runtime.Recomposer

typealias s1_2 = androidx.compose.runtime.Recomposer.State

typealias w1_2 = suspend CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit

typealias u0_2 = androidx.compose.runtime.MonotonicFrameClock

// Recomposer's private members the runner uses, reached by reflection.
private fun recomposerField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Looks the method up on the class it is given. Callers pass the Recomposer's javaClass, which
 * must declare the method directly; a missing method throws NoSuchMethodException.
 */
private fun recomposerMethod(owner: Class<*>, name: String, vararg types: Class<*>) =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }

/** stateLock */
val androidx.compose.runtime.Recomposer.b: Any get() = recomposerField(javaClass, "stateLock").get(this)

/** closeCause */
var androidx.compose.runtime.Recomposer.d: Throwable?
    get() = recomposerField(javaClass, "closeCause").get(this) as Throwable?
    set(value) = recomposerField(javaClass, "closeCause").set(this, value)

/** _state */
val androidx.compose.runtime.Recomposer.r: kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>
    get() = recomposerField(javaClass, "_state").get(this) as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>

/** runnerJob */
var androidx.compose.runtime.Recomposer.c: kotlinx.coroutines.Job?
    get() = recomposerField(javaClass, "runnerJob").get(this) as kotlinx.coroutines.Job?
    set(value) = recomposerField(javaClass, "runnerJob").set(this, value)

/** deriveStateLocked() */
fun androidx.compose.runtime.Recomposer.s(): Any? = recomposerMethod(javaClass, "deriveStateLocked").invoke(this)

/** recomposerInfo */
val androidx.compose.runtime.Recomposer.u: Any get() = recomposerField(javaClass, "recomposerInfo").get(this)

/** knownCompositions */
fun androidx.compose.runtime.Recomposer.v(): List<androidx.compose.runtime.ControlledComposition> =
    recomposerMethod(javaClass, "getKnownCompositions").invoke(this) as List<androidx.compose.runtime.ControlledComposition>

/** _runningRecomposers */
val androidx.compose.runtime.Recomposer.Companion.v: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = recomposerField(androidx.compose.runtime.Recomposer::class.java, "_runningRecomposers").get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** Recomposer.Companion.removeRunning */
object a1_2 {
    // The method is found by info's runtime class, which must exactly match removeRunning's
    // declared parameter type.
    fun b(info: Any) {
        val companion = androidx.compose.runtime.Recomposer.Companion
        recomposerMethod(companion.javaClass, "removeRunning", info.javaClass).invoke(companion, info)
    }
}

/** ControlledComposition, and its invalidateAll */
typealias u_2 = androidx.compose.runtime.ControlledComposition

/**
 * Marks every scope in the composition invalid, so the whole composition recomposes on the next
 * pass.
 */
fun androidx.compose.runtime.ControlledComposition.s() = invalidateAll()

/** ProvidedValue, and CompositionLocalProvider(values, content) */
typealias o1_2<T> = ProvidedValue<T>

/**
 * Works like v_2.a but provides several values at once, again with changed flags 0.
 */
fun v_2.b(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    run(composer) { CompositionLocalProvider(*values, content = content as @androidx.compose.runtime.Composable () -> Unit) }

/** State.value, under the JVM getter name the lowered code calls. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** MutableState.value = value, under the JVM setter name the lowered code calls (any MutableState). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.MutableState<*>.setValue(value: Any?) {
    (this as androidx.compose.runtime.MutableState<Any?>).value = value
}
