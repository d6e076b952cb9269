package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation3(SettingsUriInvoker settingsUriInvoker, Continuation completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with a null value after recording the resumed value; the return is
        // not wrapped.
        return this.invoker.emit(null, this);
    }
}
