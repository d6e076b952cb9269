package app.deeplink;

public final class ResolveSaveUriContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public ResolveSaveUriContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // resolveSaveUri is static, so the host is passed explicitly together with this
        // continuation.
        return PickerHost.resolveSaveUri(this.host, this);
    }
}
