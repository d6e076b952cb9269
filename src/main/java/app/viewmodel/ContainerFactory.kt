/*
 * Builds a SettingsStateFlow for a view model, binding its intents to viewModelScope so they are
 * cancelled when the view model is cleared; JvmStatic lets Java view models call create without
 * going through INSTANCE.
 */
package app.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.function.IntentAction
import app.stateflow.SettingsStateFlow

object ContainerFactory {
    /**
     * Makes the container of a view model; its intents run in the view model's scope.
     */
    @JvmStatic
    fun create(
        viewModel: ViewModel,
        initialState: Parcelable,
        savedStateHandle: SavedStateHandle,
        onCreate: IntentAction?,
    ) = SettingsStateFlow(viewModel.viewModelScope, initialState, savedStateHandle, onCreate)
}
