/*
 * Saved frame for FileSettingsRepository.isSavePathSelectionSkip, resumed by re-entering that
 * method with this object.
 */
package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePathSelectionSkipContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSettingsRepository host;

    public SavePathSelectionSkipContinuation(FileSettingsRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, while the low bits of label hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        // The method's value, including a suspended marker, goes back unchanged.
        return this.host.isSavePathSelectionSkip(this);
    }
}
