package app.deeplink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation4(SettingsUriInvoker settingsUriInvoker, Continuation completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering emit with a null value; its result, suspended or not, is
        // returned directly.
        return this.invoker.emit(null, this);
    }
}
