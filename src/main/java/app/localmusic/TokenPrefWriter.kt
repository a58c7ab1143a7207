package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class TokenPrefWriter(private val value: String) : suspend (MutablePreferences) -> Unit {
    /** The form DataStore.edit callers build: the value, then a continuation. */
    constructor(value: String, continuation: Any?) : this(value)

    override suspend operator fun invoke(entryWriter: MutablePreferences) {
        // Overwrites the previous tokenKey entry with this instance's fixed value.
        entryWriter[PreferenceRepository.tokenKey] = value
    }
}
