/*
 * Creates each Preferences DataStore once, lazily, and hands them to the repositories, which share
 * one factory for the two view models. The stored night mode is read and applied in onCreate
 * before any activity starts, and that is also when the settings store is first created.
 */
package com.none.tom.exiferaser

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.deeplink.FileSettingsRepository
import app.exif.ExifRepository
import app.exif.ImageSourcesRepository
import app.exif.MainRepository
import app.media.PickViewModel
import app.profile.SettingsViewModel
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * The app: its repositories, each over a Preferences DataStore in the app's files, and the
 * factory of its view models.
 */
class MainApplication : Application() {
    /**
     * Each store gets its own IO scope with a SupervisorJob, so one store's failing coroutine
     * doesn't cancel another's.
     */
    private fun store(name: String) =
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            preferencesDataStoreFile(name)
        }

    /**
     * One instance serves both mainRepository and imageSourcesRepository, because DataStore allows
     * only one active store per file.
     */
    private val appStore by lazy { store("app") }
    /**
     * Lazy, so the first use, from onCreate, creates the settings store, and later users get the
     * same instance.
     */
    val settingsRepository by lazy { FileSettingsRepository(this, store("settings"), Dispatchers.IO) }
    val selectionRepository by lazy { ExifRepository(SettingsStore(store("selection")), Dispatchers.Default, Dispatchers.IO) }
    val mainRepository by lazy { MainRepository(this, appStore, Dispatchers.IO) }
    val imageSourcesRepository by lazy { ImageSourcesRepository(appStore, Dispatchers.IO) }

    /**
     * Each initializer builds one view model type with its own SavedStateHandle from the creation
     * extras and the repositories above.
     */
    val viewModelFactory = viewModelFactory {
        initializer {
            PickViewModel(createSavedStateHandle(), mainRepository, imageSourcesRepository, selectionRepository, settingsRepository)
        }
        initializer { SettingsViewModel(createSavedStateHandle(), settingsRepository) }
    }

    /** The stored night mode, the default when none is stored, applies from the app's start. */
    override fun onCreate() {
        super.onCreate()
        // runBlocking holds onCreate until the repository returns the mode, so setDefaultNightMode
        // takes effect before the first screen is drawn.
        AppCompatDelegate.setDefaultNightMode(runBlocking { settingsRepository.getNightMode() })
    }
}
