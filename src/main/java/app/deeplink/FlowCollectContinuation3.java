package app.deeplink;

public final class FlowCollectContinuation3 extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation3(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls invoke again with a null value after recording the resumed value; the return is
        // not wrapped.
        return this.invoker.invoke(null, this);
    }
}
