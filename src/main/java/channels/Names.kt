package channels


/** snapshotFlow's change channel: Channel<Set<Any>> */
typealias ChangeChannel = kotlinx.coroutines.channels.Channel<Set<*>>
