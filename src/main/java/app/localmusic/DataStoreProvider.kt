package app.localmusic

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one Preferences DataStore. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The same store for callers that name it this way. */
object DataStoreProvider {
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore
}

/** The composable slot type under the name some parts import it by. */
typealias ComposableAction = i18n.ComposableAction
