package app.media;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.collections.EmptyItems;
import app.container.StateFlowSource;
import app.container.StateHolder;
import app.deeplink.PickerHost;
import app.exif.ExifRepository;
import app.exif.ImageSourcesRepository;
import app.exif.MainRepository;
import app.function.IntentAction;
import app.intent.IntentLauncher;
import app.jobs.SettingsFlow;
import app.stateflow.SettingsStateFlow;
import app.viewmodel.ContainerFactory;

import java.util.List;

public final class PickViewModel extends ViewModel implements StateHolder {
    public final SavedStateHandle savedStateHandle;
    public final ImageSourcesRepository imageSourcesRepository;
    public final MainRepository mainRepository;
    public final PickerHost settingsRepository;
    public final SettingsStateFlow state;
    public final ExifRepository selectionRepository;
    public PickViewModel(SavedStateHandle savedStateHandle, MainRepository mainRepository, ImageSourcesRepository imageSourcesRepository, ExifRepository selectionRepository, PickerHost settingsRepository) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.mainRepository = mainRepository;
        this.imageSourcesRepository = imageSourcesRepository;
        this.selectionRepository = selectionRepository;
        this.settingsRepository = settingsRepository;
        // The state starts as an empty item list with flag false and int 0. The save handle is
        // passed to the container together with this initial state.
        this.state = ContainerFactory.create(this, new MainState(EmptyItems.INSTANCE, false, 0), savedStateHandle, new ContainerSetupJob(2, null, 0), 4);
    }

    @Override
    public final StateFlowSource getState() {
        return this.state;
    }

    /**
     * Delegates to IntentLauncher. The returned flow belongs to the launched job.
     */
    public final SettingsFlow launch(IntentAction job) {
        return IntentLauncher.launch(this, job);
    }

    /**
     * Each call starts a fresh job for the given uris. The returned flow is not kept, so callers
     * cannot track or cancel it here.
     */
    public final void processUris(List uris) {
        launch(new ProcessUrisJob(this, uris, null, 1));
    }
}
