/*
 * Reads two private fields of Compose's Latch by reflection and exposes them as lock and
 * listeners. Field.get returns the latch's own list, so changing it changes the latch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package listeners


/**
 * Each access looks the field up again, and a missing name throws NoSuchFieldException.
 */
private fun androidx.compose.runtime.Latch.latchField(name: String) =
    androidx.compose.runtime.Latch::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Latch.lock (private) */
val androidx.compose.runtime.Latch.lock: Any get() = latchField("lock")!!

/** Latch.awaiters (private) */
val androidx.compose.runtime.Latch.listeners: MutableList<Any?> get() = latchField("awaiters") as MutableList<Any?>

/** Stand-in for MediaBrowserCompat.ConnectionCallback.ConnectionCallbackInternal (package-private in androidx.media). */
interface SessionListener
