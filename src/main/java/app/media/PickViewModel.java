package app.media;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.container.StateFlowSource;
import app.container.StateHolder;
import app.deeplink.FileSettingsRepository;
import app.exif.ExifRepository;
import app.exif.ImageSourcesRepository;
import app.exif.MainRepository;
import app.function.IntentAction;
import app.intent.IntentLauncher;
import app.stateflow.SettingsStateFlow;
import app.viewmodel.ContainerFactory;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

public final class PickViewModel extends ViewModel implements StateHolder {
    public final SavedStateHandle savedStateHandle;
    public final ImageSourcesRepository imageSourcesRepository;
    public final MainRepository mainRepository;
    public final FileSettingsRepository settingsRepository;
    public final SettingsStateFlow state;
    public final ExifRepository selectionRepository;
    public PickViewModel(SavedStateHandle savedStateHandle, MainRepository mainRepository, ImageSourcesRepository imageSourcesRepository, ExifRepository selectionRepository, FileSettingsRepository settingsRepository) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.mainRepository = mainRepository;
        this.imageSourcesRepository = imageSourcesRepository;
        this.selectionRepository = selectionRepository;
        this.settingsRepository = settingsRepository;
        // The state starts as an empty item list with flag false and int 0. The SavedStateHandle is
        // passed to the container together with this initial state.
        this.state = ContainerFactory.create(this, new MainState(Collections.emptyList(), false, 0), savedStateHandle, new ContainerSetupJob(this));
    }

    @Override
    public final StateFlowSource getContainer() {
        return this.state;
    }

    /**
     * Delegates to IntentLauncher. The returned job is the launched intent's.
     */
    public final Job launch(IntentAction action) {
        return IntentLauncher.launch(this, action);
    }

    /**
     * Each call starts a fresh job for the given uris. The returned job is not kept, so callers
     * cannot track or cancel it here.
     */
    public final void processUris(List uris) {
        launch(new ProcessUrisJob(this, uris));
    }
}
