@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObject

/** Snapshot */
typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

/** StateObjectImpl (internal to the runtime), as the StateObject it is */
typealias StateObjectImpl = StateObject

fun StateObject.isReadIn(reader: Int): Boolean =
    this !is androidx.compose.runtime.snapshots.StateObjectImpl || isReadIn(ReaderKind(reader))
