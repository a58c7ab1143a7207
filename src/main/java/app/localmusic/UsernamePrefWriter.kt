package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class UsernamePrefWriter(private val value: String) : suspend (MutablePreferences) -> Unit {
    /** The form DataStore.edit callers build: the value, then a continuation. */
    constructor(value: String, continuation: Any?) : this(value)

    override suspend operator fun invoke(entryWriter: MutablePreferences) {
        // Only usernameKey changes; other entries in entryWriter stay untouched.
        entryWriter[PreferenceRepository.usernameKey] = value
    }
}
