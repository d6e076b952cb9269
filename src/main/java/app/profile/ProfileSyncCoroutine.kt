package app.profile

import z7.c_2

suspend fun ProfileManager.profileSyncCoroutine(scope: c_2) {

    // All settings are read one after another, each read finishing before the next starts, and the
    // snapshot is built only after every read has returned.
    val isLegacyImageSelection = settingsRepository.isLegacyImageSelection()
    val fillPartColor = settingsRepository.getFillPartColor()
    val fillVehicleColor = settingsRepository.getFillVehicleColor()

    val isRandomizeFileNames = settingsRepository.isRandomizeFileNames()
    val isImageShareByDefault = settingsRepository.isImageShareByDefault()
    val isSavePathSelectionSkip = settingsRepository.isSavePathSelectionSkip()
    // getFileName holds the value read from the repository, not a getter function.
    val getFileName = settingsRepository.getFileName()
    val isAutoDelete = settingsRepository.isAutoDelete()
    val isNightMode = settingsRepository.isNightMode()
    val storagePath = settingsRepository.getStoragePath()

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
    ).let { scope.c(it) }
}
