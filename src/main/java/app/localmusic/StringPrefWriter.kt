/*
 * Writes its fixed String into the given MutablePreferences under PreferenceRepository.themeKey,
 * replacing any earlier value.
 */
package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences

class StringPrefWriter(private val value: String) {
    suspend operator fun invoke(entryWriter: MutablePreferences) {
        entryWriter[PreferenceRepository.themeKey] = value
    }
}
