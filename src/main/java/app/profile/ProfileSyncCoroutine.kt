package app.profile

import app.mvi.IntentScope

suspend fun SettingsViewModel.profileSyncCoroutine(scope: IntentScope<ResultRoot>) {

    // All settings are read one after another, each read finishing before the next starts, and the
    // snapshot is built only after every read has returned.
    val isLegacyImageSelection = settingsRepository.isLegacyImageSelection()
    val fillPartColor = settingsRepository.getDefaultPathOpenName()
    val fillVehicleColor = settingsRepository.getDefaultPathSaveName()

    val isRandomizeFileNames = settingsRepository.isRandomizeFileNames()
    val isImageShareByDefault = settingsRepository.isImageShareByDefault()
    val isSavePathSelectionSkip = settingsRepository.isSavePathSelectionSkip()
    // getFileName holds the value read from the repository, not a getter function.
    val getFileName = settingsRepository.getDefaultDisplayNameSuffix()
    val isAutoDelete = settingsRepository.isAutoDelete()
    val isNightMode = settingsRepository.getImageOrientation()
    val storagePath = settingsRepository.getNightMode().toString()

    ProfileSnapshot(
        isLegacyImageSelection = isLegacyImageSelection,
        fillPartColor = fillPartColor,
        fillVehicleColor = fillVehicleColor,

        isRandomizeFileNames = isRandomizeFileNames,
        isImageShareByDefault = isImageShareByDefault,
        isSavePathSelectionSkip = isSavePathSelectionSkip,
        getFileName = getFileName,
        isAutoDelete = isAutoDelete,
        isNightMode = isNightMode,
        storagePath = storagePath
    ).let { scope.update(it) }
}
