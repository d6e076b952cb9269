/*
 * A ViewModel that owns the settings state flow. The constructor builds that flow through
 * ContainerFactory from a SettingsState whose flags are all false and whose strings are all empty,
 * together with the SavedStateHandle and an InitialLoadAction bound to this object. getContainer
 * hands the same flow to StateHolder callers.
 */
package app.profile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.deeplink.FileSettingsRepository;
import app.function.IntentAction;
import app.intent.IntentLauncher;
import app.loading.InitialLoadAction;
import app.container.StateFlowSource;
import app.container.StateHolder;
import app.stateflow.SettingsStateFlow;
import app.viewmodel.ContainerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Exposes settingsState through getContainer; launch passes incoming actions to
 * IntentLauncher with this as the holder.
 */
public final class SettingsViewModel extends ViewModel implements StateHolder {
   public final FileSettingsRepository settingsRepository;
   public final SettingsStateFlow settingsState;

   public SettingsViewModel(SavedStateHandle savedStateHandle, FileSettingsRepository settingsRepository) {
      super();
      // A null argument throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      this.settingsRepository = settingsRepository;
      // settingsRepository is assigned first, so it is already in place when this object is handed
      // to ContainerFactory and to InitialLoadAction.
      this.settingsState = ContainerFactory.create(this, new SettingsState(false, "", "", false, false, false, "", false, false, ""), savedStateHandle, new InitialLoadAction(this));
   }

   /**
    * Returns the coroutine Job, so callers can wait on the work started for this action or cancel
    * it.
    */
   public Job launch(IntentAction action) {
      return IntentLauncher.launch(this, action);
   }

   @Override
   public StateFlowSource getContainer() {
      return this.settingsState;
   }
}
