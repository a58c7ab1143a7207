package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class StringPrefWriterC(private val value: String) {
    suspend operator fun invoke(entryWriter: MutablePreferences) {
        // Only usernameKey changes; other entries in entryWriter stay untouched.
        entryWriter[PreferenceRepository.usernameKey] = value
    }
}
