package app.profile

import app.reduce.ActionHolder

/**
 * Replaces the settings state with the values read from the repository.
 */
class ProfileSnapshot(
    private val isLegacyImageSelection: Boolean,
    private val fillPartColor: String,
    private val fillVehicleColor: String,
    private val isRandomizeFileNames: Boolean,
    private val isImageShareByDefault: Boolean,
    private val isSavePathSelectionSkip: Boolean,
    private val getFileName: String,
    private val isAutoDelete: Boolean,
    private val isNightMode: Boolean,
    private val storagePath: String,
) : (ActionHolder) -> Any? {
    override fun invoke(holder: ActionHolder): Any? = SettingsState(
        isRandomizeFileNames, fillPartColor, fillVehicleColor, isAutoDelete, isNightMode,
        isImageShareByDefault, getFileName, isLegacyImageSelection, isSavePathSelectionSkip, storagePath,
    )
}
