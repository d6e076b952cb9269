/*
 * Casts the container to SettingsStateFlow and returns its intent job; any other container type
 * throws ClassCastException.
 */
package app.intent

import app.container.StateHolder
import app.function.IntentAction
import app.stateflow.SettingsStateFlow
import kotlinx.coroutines.Job

object IntentLauncher {
    /**
     * Runs the action on the holder's container.
     */
    @JvmStatic
    fun launch(host: StateHolder, action: IntentAction): Job = (host.container as SettingsStateFlow).intent(action)
}
