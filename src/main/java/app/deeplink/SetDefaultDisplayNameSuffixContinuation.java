package app.deeplink;

public final class SetDefaultDisplayNameSuffixContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetDefaultDisplayNameSuffixContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object defaultDisplayNameSuffix = this.host.setDefaultDisplayNameSuffix(null, this);
        // A suspended marker passes through as is. Any other result, null included, is wrapped in
        // a new y5.f_2 before returning.
        return defaultDisplayNameSuffix == d6.a_2.COROUTINE_SUSPENDED ? defaultDisplayNameSuffix : new y5.f_2(defaultDisplayNameSuffix);
    }
}
