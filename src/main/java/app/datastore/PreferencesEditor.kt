package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import app.mvi.IntentScope
import app.stateflow.SettingsStateFlow

public object PreferencesEditor {

    /**
     * Returns a frozen copy of whatever instance the block returns, which need not be the
     * instance passed in.
     */
    public suspend fun edit(preferences: MutablePreferences, block: suspend MutablePreferences.() -> MutablePreferences): MutablePreferences {
        val edited = preferences.block()
        // toPreferences returns a frozen copy of the entries
        return edited.toPreferences() as MutablePreferences
    }

    /**
     * The block edits a new instance built from a mutable copy of the entries, and that new
     * instance is what gets returned.
     */
    public suspend fun editCopy(preferences: MutablePreferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
        val copy = preferences.toMutablePreferences()
        return copy.also { it.block() }
    }

    public suspend fun <T> runWithSyntax(container: SettingsStateFlow, block: suspend (IntentScope<T>) -> Unit) {
        block(IntentScope(container))
    }
}
