package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation6(SettingsUriInvoker settingsUriInvoker, Continuation completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the resumed value, then calls emit again with null; its return value goes back
        // unchanged.
        return this.invoker.emit(null, this);
    }
}
