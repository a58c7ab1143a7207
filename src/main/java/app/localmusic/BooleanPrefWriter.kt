/*
 * Writes its fixed Boolean into the given MutablePreferences under
 * PreferenceRepository.localModeKey, replacing any earlier value.
 */
package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class BooleanPrefWriter(private val value: Boolean) {
    suspend operator fun invoke(entryWriter: MutablePreferences) {
        entryWriter[PreferenceRepository.localModeKey] = value
    }
}
