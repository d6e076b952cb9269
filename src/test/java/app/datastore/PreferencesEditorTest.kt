/*
 * Two tests run under runTest. The first checks that edit returns what its block built, made
 * read-only, and that editCopy changes a copy rather than its input. The second checks that
 * runWithSyntax hands the container to the block, so its update and emit reach the container's
 * state and side-effect flows.
 */
package app.datastore

import android.os.Bundle
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.lifecycle.SavedStateHandle
import app.stateflow.SettingsStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checks PreferencesEditor's frozen edit, its copying edit and the intent scope it runs blocks on. */
@RunWith(RobolectricTestRunner::class)
class PreferencesEditorTest {
    private val key = intPreferencesKey("n")

    @Test
    fun editFreezesWhatTheBlockReturnsAndEditCopyLeavesTheOriginal() = runTest {
        val edited = PreferencesEditor.edit(mutablePreferencesOf(key to 1)) { mutablePreferencesOf(key to 2) }
        assertEquals(2, edited[key])
        assertThrows(IllegalStateException::class.java) { edited[key] = 3 }
        val original = mutablePreferencesOf(key to 1)
        val copy = PreferencesEditor.editCopy(original) { this[key] = 2 }
        assertEquals(1, original[key])
        assertEquals(2, copy[key])
    }

    @Test
    fun runWithSyntaxUpdatesAndEmitsOnTheContainer() = runTest {
        val container = SettingsStateFlow(this, Bundle(), SavedStateHandle(), null)
        val state = Bundle()
        PreferencesEditor.runWithSyntax<String>(container) { it.update { state }; it.emit("done") }
        // assertSame rather than assertEquals: the state must be the very Bundle the block
        // supplied.
        assertSame(state, container.stateFlow.value)
        assertEquals("done", container.sideEffectFlow.first())
    }
}
