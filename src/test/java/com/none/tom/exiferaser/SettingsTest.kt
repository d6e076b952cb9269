/*
 * Tests the settings screen, its view model and the settings repository together. Values are
 * written through app.settingsRepository, then SettingsFragment is opened from the toolbar and
 * read both through its view model's state and through the views it shows. Clicks, edits and
 * picked paths flow back through the view model into the repository. Failure cases use either a
 * DataStore that cannot write its scratch file or one whose updateData always throws, and they
 * check the side effects and the unchanged state. The @Before method gives TestDocumentsProvider
 * an open folder, a save folder and two picked files.
 */
package com.none.tom.exiferaser

import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.SavedStateHandle
import app.deeplink.FileSettingsRepository
import app.profile.SettingsState
import app.profile.SettingsViewModel
import app.profile.randomizeFileNamesFailed
import app.profile.saveSetting
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.none.tom.exiferaser.settings.ui.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var docs: File
    /**
     * A getter, so each use reads the current application's repository.
     */
    private val repository get() = app.settingsRepository

    @Before
    fun documents() {
        docs = TestDocumentsProvider.register()
        for (dir in listOf("in", "out", "picked")) File(docs, dir).mkdirs()
        // Each picked file holds its own path as text, enough to check later whether it was copied
        // or moved.
        for (name in listOf("picked/a.jpg", "picked/b.jpg")) File(docs, name).writeText(name)
    }

    private fun openSettings(): SettingsFragment {
        val activity = launch().get()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        activity.awaitDestination(R.id.settings_screen)
        // The fragment is taken once its destination is current, and its view is awaited before
        // any view is read.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments[0] as SettingsFragment
        awaitUntil { fragment.view != null }
        return fragment
    }

    /**
     * Reads the latest state held by the view model's container, the same state the screen
     * renders.
     */
    private fun SettingsFragment.state() = viewModel.container.stateFlow.value as SettingsState

    /**
     * The screen's rows are the children of the root's first child, in screen order; index 1 is
     * the randomize switch.
     */
    private fun SettingsFragment.views() = ((view as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Switches and radio buttons are Button subclasses and the suffix field is an EditText, so
     * only the label texts remain.
     */
    private fun SettingsFragment.texts() = views().filterIsInstance<TextView>().filter { it !is android.widget.Button && it !is EditText }.map { it.text.toString() }

    /** The screen loads every setting, with the open path's display name; a new start loads what a switch saved. */
    @Test
    fun settingsLoadAndSave() {
        runBlocking {
            repository.setLegacyImageSelection(true)
            repository.setDefaultDisplayNameSuffix("_clean")
            repository.setNightMode(2)
            repository.setDefaultPathOpen(TestDocumentsProvider.tree("in"), Uri.EMPTY)
        }
        val fragment = openSettings()
        // Waiting on a loaded value makes sure the state has been filled from the repository
        // before the views are read.
        awaitUntil { fragment.state().legacyImageSelection }
        // The open path shows the tree's display name from the provider; the save path was never
        // set, so nothing follows its label.
        assertEquals(listOf("Default open path: in", "Default save path: ", "Display name suffix: _clean", "Night mode: 2"), fragment.texts())
        val randomize = fragment.views()[1] as MaterialSwitch
        randomize.performClick()
        awaitUntil { fragment.state().randomizeFileNames }
        // The toast is awaited before the stored value is read from the repository.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(runBlocking { repository.isRandomizeFileNames() })
        val reloaded = openSettings()
        awaitUntil { reloaded.state().randomizeFileNames && reloaded.state().legacyImageSelection }
    }

    /** Choosing dark stores it, the screen shows it and the app applies it, at once and from a new start. */
    @Test
    fun nightModeIsStoredAndApplied() {
        val fragment = openSettings()
        val modes = fragment.views().filterIsInstance<RadioGroup>().single()
        (modes.getChildAt(2) as RadioButton).performClick()
        // The app applies the mode as soon as it is chosen, before any restart.
        awaitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, runBlocking { repository.getNightMode() })
        val shown = openSettings()
        awaitUntil { "Night mode: 2" in shown.texts() }
        assertTrue((shown.views().filterIsInstance<RadioGroup>().single().getChildAt(2) as RadioButton).isChecked)
        // Resetting the default and calling onCreate again checks that the application applies the
        // stored mode when it starts.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** A suffix entered is stored and shown after a new start. */
    @Test
    fun suffixIsStored() {
        val suffix = openSettings().views().filterIsInstance<EditText>().single()
        suffix.setText("_plain")
        // The done action is what commits the entered text.
        suffix.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitUntil { runBlocking { repository.getDefaultDisplayNameSuffix() } == "_plain" }
        val reloaded = openSettings()
        awaitUntil { "Display name suffix: _plain" in reloaded.texts() }
    }

    /** With the settings DataStore unable to write, a clicked switch goes back to the state's value. */
    @Test
    fun failedSwitchShowsState() {
        // A directory where the DataStore writes its scratch file makes every write fail.
        File(app.filesDir, "datastore/settings.preferences_pb.tmp").mkdirs()
        File(app.filesDir, "datastore/settings.preferences_pb.tmp/keep").writeText("")
        val fragment = openSettings()
        val randomize = fragment.views()[1] as MaterialSwitch
        randomize.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "ProfileEventTwo" }
        // The switch is set back from the state, which kept false because the write failed.
        assertFalse(randomize.isChecked)
        assertFalse(fragment.state().randomizeFileNames)
    }

    /** A failed write posts the failed event alone and leaves the state as it was. */
    @Test
    fun failedSaveKeepsState() {
        val broken = object : DataStore<Preferences> {
            // Reading works and gives empty preferences, so the view model can load; only writes
            // fail.
            override val data = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = throw IOException()
        }
        val viewModel = SettingsViewModel(SavedStateHandle(), FileSettingsRepository(app, broken, Dispatchers.IO))
        val effects = mutableListOf<Any?>()
        // Side effects are collected on the main scope, which runs when awaitUntil idles the main
        // looper.
        kotlinx.coroutines.MainScope().launch { viewModel.container.sideEffectFlow.collect { effects += it } }
        // The state holds this night mode once loading from the empty preferences has finished.
        awaitUntil { (viewModel.container.stateFlow.value as SettingsState).nightMode == "-1" }
        val before = viewModel.container.stateFlow.value
        // saveSetting runs inside the view model's own launch, with the scope that launch passes
        // in.
        viewModel.launch { scope -> viewModel.saveSetting(scope, true, 2) }
        awaitUntil { effects.isNotEmpty() }
        // Exactly one effect is posted, the randomizeFileNames failure, and no success follows it.
        assertEquals(listOf(randomizeFileNamesFailed), effects)
        assertEquals(before, viewModel.container.stateFlow.value)
        // A view model made again from its saved state keeps that state instead of loading.
        val saved = SettingsState(true, "in", "out", false, false, false, "", false, false, "1")
        val restored = SettingsViewModel(SavedStateHandle(mapOf("state" to saved)), FileSettingsRepository(app, broken, Dispatchers.IO))
        // The fixed pause gives any load time to happen; the state must still equal the saved one.
        settle()
        assertEquals(saved, restored.container.stateFlow.value)
    }

    /** Default paths are stored with their permissions; a document is copied into the open path and moved into the save path. */
    @Test
    fun defaultPathsTakeCopiesAndMoves() {
        val fragment = openSettings()
        // With no default paths stored, resolving a picked document fails with a toast.
        fragment.resolve(TestDocumentsProvider.document("picked/a.jpg"), 0)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Failure" }
        // The second argument picks the path: 0 for the open path, 1 for the save path.
        fragment.setDefaultPath(TestDocumentsProvider.tree("in"), 0)
        fragment.setDefaultPath(TestDocumentsProvider.tree("out"), 1)
        awaitUntil { fragment.state().defaultPathSave == "out" }
        // Both trees now hold persisted grants, and no other Uri does.
        assertEquals(setOf(TestDocumentsProvider.tree("in"), TestDocumentsProvider.tree("out")), app.contentResolver.persistedUriPermissions.map { it.uri }.toSet())
        // Resolving with 0 copies into the open path; resolving with 1 moves into the save path.
        fragment.resolve(TestDocumentsProvider.document("picked/a.jpg"), 0)
        fragment.resolve(TestDocumentsProvider.document("picked/b.jpg"), 1)
        awaitUntil { File(docs, "out/b.jpg").exists() && File(docs, "in/a.jpg").exists() }
        // A copy leaves its source in place.
        assertTrue(File(docs, "picked/a.jpg").exists())
        awaitUntil { !File(docs, "picked/b.jpg").exists() }
        assertFalse(File(docs, "picked/b.jpg").exists())
    }
}
