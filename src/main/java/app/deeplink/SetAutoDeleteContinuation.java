/*
 * Saved frame for a suspended FileSettingsRepository.setAutoDelete call: result holds the resumed
 * value, and invokeSuspend re-enters setAutoDelete with this object.
 */
package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetAutoDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSettingsRepository host;

    public SetAutoDeleteContinuation(FileSettingsRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, and label's remaining bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        // setAutoDelete's value is returned as is, suspended marker included.
        return this.host.setAutoDelete(false, this);
    }
}
