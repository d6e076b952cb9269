/*
 * Gathers ten settings and applies them as one state change with a ProfileSnapshot; no side
 * effects are posted.
 */
package app.profile

import app.mvi.IntentScope

/**
 * Any read that throws ends the load before the update, leaving the state as it was.
 */
suspend fun SettingsViewModel.loadSettings(scope: IntentScope<ResultRoot>) {

    // All settings are read one after another, each read finishing before the next starts, and the
    // snapshot is built only after every read has returned.
    val isLegacyImageSelection = settingsRepository.isLegacyImageSelection()
    val defaultPathOpen = settingsRepository.getDefaultPathOpenName()
    val defaultPathSave = settingsRepository.getDefaultPathSaveName()

    val isRandomizeFileNames = settingsRepository.isRandomizeFileNames()
    val isImageShareByDefault = settingsRepository.isImageShareByDefault()
    val isSavePathSelectionSkip = settingsRepository.isSavePathSelectionSkip()
    val defaultDisplayNameSuffix = settingsRepository.getDefaultDisplayNameSuffix()
    val isAutoDelete = settingsRepository.isAutoDelete()
    val isImageOrientation = settingsRepository.getImageOrientation()
    // The night mode goes into the snapshot as text, converted with toString.
    val nightMode = settingsRepository.getNightMode().toString()

    // The snapshot itself is passed to update as the reducer, so it is applied to the current
    // state in one step.
    ProfileSnapshot(
        isLegacyImageSelection = isLegacyImageSelection,
        defaultPathOpen = defaultPathOpen,
        defaultPathSave = defaultPathSave,

        isRandomizeFileNames = isRandomizeFileNames,
        isImageShareByDefault = isImageShareByDefault,
        isSavePathSelectionSkip = isSavePathSelectionSkip,
        defaultDisplayNameSuffix = defaultDisplayNameSuffix,
        isAutoDelete = isAutoDelete,
        isImageOrientation = isImageOrientation,
        nightMode = nightMode
    ).let { scope.update(it) }
}
