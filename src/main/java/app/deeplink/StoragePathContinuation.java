package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoragePathContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileSettingsRepository host;

    public StoragePathContinuation(FileSettingsRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps the value handed in on resume, and the OR below leaves label's low bits
        // intact.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.getNightMode(this);
    }
}
