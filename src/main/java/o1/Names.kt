@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Compose ui's pointer input (and runtime-saveable's Saver) under their obfuscated names.

/** Saver; k is its restore function. */
typealias e_2 = Saver<*, *>

val Saver<*, *>.k: (Any) -> Any? get() = { (this as Saver<Any?, Any>).restore(it) }

typealias c0_2 = PointerInputScope

/** awaitPointerEventScope(block) */
suspend fun <R> PointerInputScope.C0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)

typealias b0_2 = AwaitPointerEventScope

/** The scope's current event (`n.x`), its changes (`a`) and awaitPointerEvent(pass) (`c`). */
val AwaitPointerEventScope.n: AwaitPointerEventScope get() = this

val AwaitPointerEventScope.x: PointerEvent get() = currentEvent

val PointerEvent.a: List<PointerInputChange> get() = changes

suspend fun AwaitPointerEventScope.c(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

typealias v_2 = PointerInputChange

val PointerInputChange.d: Boolean get() = pressed

typealias k = PointerEventPass

/** the bounds size, as IntSize's packed Long */
val PointerInputScope.B: Long get() = size.packedValue
