@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObject

/** Snapshot */
typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

/** StateObjectImpl (internal to the runtime), as the StateObject it is */
typealias StateObjectImpl = StateObject

/**
 * StateObjectImpl.isReadIn(ReaderKind(mask)): whether a reader of that kind read the state object; a
 * state object of another class counts as read, as the callers' `!is StateObjectImpl ||` test has it.
 */
fun StateObject.isReadIn(reader: Int): Boolean =
    this !is androidx.compose.runtime.snapshots.StateObjectImpl || isReadIn(ReaderKind(reader))
