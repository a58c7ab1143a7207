package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class StringPrefWriterB(private val value: String) {
    suspend operator fun invoke(entryWriter: MutablePreferences) {
        // Overwrites the previous tokenKey entry with this instance's fixed value.
        entryWriter[PreferenceRepository.tokenKey] = value
    }
}
