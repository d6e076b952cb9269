package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetSavePathSelectionSkipContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSettingsRepository host;

    public SetSavePathSelectionSkipContinuation(FileSettingsRepository pickerHost, Continuation completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object savePathSelectionSkip = this.host.setSavePathSelectionSkip(false, this);
        // setSavePathSelectionSkip's value is returned as is, suspended marker included.
        return savePathSelectionSkip;
    }
}
