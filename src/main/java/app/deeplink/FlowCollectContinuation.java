package app.deeplink;

public final class FlowCollectContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final SettingsUriInvoker invoker;

    public FlowCollectContinuation(SettingsUriInvoker settingsUriInvoker, c6.c_2 completion) {
        super(completion);
        this.invoker = settingsUriInvoker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters invoke with a null value and this continuation; whatever invoke returns,
        // including a suspended marker, goes straight back.
        return this.invoker.invoke(null, this);
    }
}
