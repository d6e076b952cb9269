/*
 * Reducer for one boolean setting: it casts holder.state to SettingsState, which throws for any
 * other type, and asks SettingsState.copy for a new state, letting the mask choose which argument
 * is used.
 */
package app.profile

import app.reduce.ActionHolder

/**
 * Sets one boolean setting in the settings state: key 1 legacy image selection, 2 randomized file
 * names, 3 sharing by default, 4 skipping the save path selection, 5 auto delete, any other key
 * image orientation.
 */
class ProfileStep(private val settingsKey: Int, private val settingsValue: Boolean) : (ActionHolder) -> Any? {
    override fun invoke(holder: ActionHolder): Any? {
        // Each mask keeps every field but the one this key sets.
        val mask = when (settingsKey) {
            1 -> 895
            2 -> 1022
            3 -> 991
            4 -> 767
            5 -> 1015
            else -> 1007
        }
        // All six boolean arguments carry the new value and the four strings are null; key 1 gives
        // 895, which is 1023 minus 128, so only legacyImageSelection takes settingsValue. Every
        // mask keeps bits 2, 4, 64 and 512, so the nulls are never read.
        return SettingsState.copy(holder.state as SettingsState, settingsValue, null, null, settingsValue, settingsValue, settingsValue, null, settingsValue, settingsValue, null, mask)
    }
}
