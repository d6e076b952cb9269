package app.deeplink;

public final class FlowCollectContinuation5 extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation5(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters invoke with a null value and this continuation, returning its result without
        // wrapping.
        return this.invoker.invoke(null, this);
    }
}
