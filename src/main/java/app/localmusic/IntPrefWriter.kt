/*
 * Writes its fixed Int into the given MutablePreferences under PreferenceRepository.playModeKey,
 * replacing any earlier value.
 */
package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class IntPrefWriter(private val value: Int) {
    suspend operator fun invoke(entryWriter: MutablePreferences) {
        entryWriter[PreferenceRepository.playModeKey] = value
    }
}
