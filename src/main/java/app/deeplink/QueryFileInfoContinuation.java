/*
 * Saved frame for FileSettingsRepository.takePersistablePermissions: the resumed value goes into
 * result, and the method is re-entered with this continuation.
 */
package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryFileInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSettingsRepository host;

    public QueryFileInfoContinuation(FileSettingsRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, so the re-entered method can pick up at the
        // point kept in label's low bits.
        this.label |= Integer.MIN_VALUE;
        // takePersistablePermissions' value is returned as is, suspended marker included.
        return this.host.takePersistablePermissions(null, null, false, false, this);
    }
}
