package app.deeplink;

public final class FlowCollectContinuation6 extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation6(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the resumed value, then calls invoke again with null; its return value goes back
        // unchanged.
        return this.invoker.invoke(null, this);
    }
}
