/*
 * Extension on SettingsViewModel that writes one boolean setting through the repository, then
 * either emits the matching failure event or updates the state with a ProfileStep and emits the
 * saved event. The type number selects the repository setter, both events and ProfileStep's key,
 * so all four tables must keep the same numbering.
 */
package app.profile

import app.mvi.IntentScope

// Saves one setting (type 1..6); on failure only the failure state is applied.
suspend fun SettingsViewModel.saveSetting(
    scope: IntentScope<ResultRoot>,
    value: Boolean,
    type: Int
) {

    // Any type outside 1..5, including zero, negative values or 7, writes image orientation.
    val result = when (type) {
        1 -> settingsRepository.setLegacyImageSelection(value)
        2 -> settingsRepository.setRandomizeFileNames(value)
        3 -> settingsRepository.setImageShareByDefault(value)
        4 -> settingsRepository.setSavePathSelectionSkip(value)
        5 -> settingsRepository.setAutoDelete(value)
        else -> settingsRepository.setImageOrientation(value)
    }

    result
        .onFailure {
            when (type) {
                1 -> legacyImageSelectionFailed
                2 -> randomizeFileNamesFailed
                3 -> imageShareByDefaultFailed
                4 -> savePathSelectionSkipFailed
                5 -> autoDeleteFailed
                else -> imageOrientationFailed
            }.let { scope.emit(it) }

            // Returns from saveSetting itself, which the inline onFailure lambda allows, so a
            // failed write never touches the state.
            return
        }

    // The key is the raw type, so an unmatched value such as 9 goes into the step as 9 even though
    // image orientation was written.
    scope.update(ProfileStep(settingsKey = type, settingsValue = value))

    // This state goes out only after the step above.
    when (type) {
        1 -> legacyImageSelectionSaved
        2 -> randomizeFileNamesSaved
        3 -> imageShareByDefaultSaved
        4 -> savePathSelectionSkipSaved
        5 -> autoDeleteSaved
        else -> imageOrientationSaved
    }.let { scope.emit(it) }
}
