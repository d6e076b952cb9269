/*
 * Stores the selection entries as one text preference: put appends a line of kind, flag and uri,
 * data splits the text back into entries on every change, and clear removes the key so data yields
 * an empty list.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the selection entries in a Preferences DataStore, one line per entry, in the order added.
 */
class SettingsStore(private val dataStore: DataStore<Preferences>) {
    private val entries = stringPreferencesKey("selection")

    fun data(): Flow<List<SelectionEntry>> = dataStore.data.map { preferences ->
        preferences[entries].orEmpty().lines().filter { it.isNotEmpty() }.map { line ->
            val (kind, flag, uri) = line.split(' ', limit = 3)
            SelectionEntry(kind.toInt(), uri, flag.toBoolean())
        }
    }

    suspend fun put(entry: SelectionEntry) {
        // The read and the append happen inside one edit, so two puts in a row both keep their
        // lines.
        dataStore.edit { it[entries] = it[entries].orEmpty() + "${entry.kind} ${entry.flag} ${entry.uri}\n" }
    }

    suspend fun clear() {
        dataStore.edit { it.remove(entries) }
    }
}
