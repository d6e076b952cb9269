package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import z7.a_2
import z7.c_2

public object PreferencesEditor {

    /**
     * The flag is set on whatever instance the block returns, which need not be the instance
     * passed in.
     */
    public suspend fun edit(preferences: MutablePreferences, block: suspend MutablePreferences.() -> MutablePreferences): MutablePreferences {
        val wrapper = preferences.block()
        // mark the result as frozen
        wrapper.b.a.set(true)
        return wrapper
    }

    /**
     * The block edits a new instance built from a mutable copy of the entries, and that new
     * instance is what gets returned.
     */
    public suspend fun editCopy(preferences: MutablePreferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
        val map = preferences.a().toMutableMap()
        return MutablePreferences(map, false).also { it.block() }
    }

    public suspend fun <T> runWithSyntax(context: a_2, block: suspend (c_2<T>) -> Unit) {
        block(c_2(context))
    }
}
