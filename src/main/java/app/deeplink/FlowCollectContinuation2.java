package app.deeplink;

public final class FlowCollectContinuation2 extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation2(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value in result, then calls invoke again; its return value is passed
        // back unchanged.
        return this.invoker.invoke(null, this);
    }
}
