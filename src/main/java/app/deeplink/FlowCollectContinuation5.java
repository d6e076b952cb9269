package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation5(SettingsUriInvoker settingsUriInvoker, Continuation completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, returning its result without
        // wrapping.
        return this.invoker.emit(null, this);
    }
}
