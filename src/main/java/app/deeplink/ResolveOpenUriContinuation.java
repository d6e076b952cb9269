package app.deeplink;

public final class ResolveOpenUriContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public ResolveOpenUriContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // resolveOpenUri is static, so the host is passed explicitly along with this continuation.
        return PickerHost.resolveOpenUri(this.host, this);
    }
}
