package app.deeplink;

public final class FlowCollectContinuation7 extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation7(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters invoke with a null value after storing the resumed value; the result is not
        // wrapped.
        return this.invoker.invoke(null, this);
    }
}
