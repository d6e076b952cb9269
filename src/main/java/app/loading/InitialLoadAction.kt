/*
 * Hands its scope to loadSettings; IntentScope is contravariant in its side effect type, so
 * IntentScope<Any?> fits IntentScope<ResultRoot>.
 */
package app.loading

import app.function.IntentAction
import app.mvi.IntentScope
import app.profile.SettingsViewModel
import app.profile.loadSettings

/**
 * Loads every setting into the settings state when the settings container is made.
 */
class InitialLoadAction(private val viewModel: SettingsViewModel) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) = viewModel.loadSettings(scope)
}
