package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation2(SettingsUriInvoker settingsUriInvoker, Continuation completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value in result, then calls emit again; its return value is passed
        // back unchanged.
        return this.invoker.emit(null, this);
    }
}
