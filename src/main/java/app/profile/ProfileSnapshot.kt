/*
 * Reducer that builds a whole new SettingsState from ten given values and ignores the current
 * state held by the holder.
 */
package app.profile

import app.reduce.ActionHolder

/**
 * Replaces the settings state with the values read from the repository.
 */
class ProfileSnapshot(
    private val isLegacyImageSelection: Boolean,
    private val defaultPathOpen: String,
    private val defaultPathSave: String,
    private val isRandomizeFileNames: Boolean,
    private val isImageShareByDefault: Boolean,
    private val isSavePathSelectionSkip: Boolean,
    private val defaultDisplayNameSuffix: String,
    private val isAutoDelete: Boolean,
    private val isImageOrientation: Boolean,
    private val nightMode: String,
) : (ActionHolder) -> Any? {
    /**
     * The constructor and SettingsState take the values in different orders, so each is placed by
     * name: isLegacyImageSelection, first here, becomes the eighth argument.
     */
    override fun invoke(holder: ActionHolder): Any? = SettingsState(
        isRandomizeFileNames, defaultPathOpen, defaultPathSave, isAutoDelete, isImageOrientation,
        isImageShareByDefault, defaultDisplayNameSuffix, isLegacyImageSelection, isSavePathSelectionSkip, nightMode,
    )
}
