package app.profile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.adapter.ViewModelFlowAdapter;
import app.deeplink.FileSettingsRepository;
import app.factory.StateFlowFactory;
import app.flow.SettingsFlow;
import app.functions.IntentAction;
import app.loading.InitialLoadAction;
import app.state.StateFlowSource;
import app.state.StateHolder;
import app.store.SettingsStateFlow;

import m6.h_2;

/**
 * Exposes settingsState through getState; transform passes incoming actions to
 * ViewModelFlowAdapter with this as the holder.
 */
public final class SettingsViewModel extends ViewModel implements StateHolder {
   public final FileSettingsRepository settingsRepository;
   public final SettingsStateFlow settingsState;

   public SettingsViewModel(SavedStateHandle savedStateHandle, FileSettingsRepository settingsRepository) {
      super();
      h_2.e(savedStateHandle, "savedStateHandle");
      h_2.e(settingsRepository, "settingsRepository");
      this.settingsRepository = settingsRepository;
      // Text fields start as "" rather than null and the six flags as false, in the same field
      // order SettingsState is parceled.
      this.settingsState = StateFlowFactory.createStateFlow(this, new SettingsState(false, "", "", false, false, false, "", false, false, ""), savedStateHandle, new InitialLoadAction(this, null, 1), 4);
   }

   public SettingsFlow transform(IntentAction action) {
      return ViewModelFlowAdapter.toFlow(this, action);
   }

   @Override
   public StateFlowSource getState() {
      return this.settingsState;
   }
}
