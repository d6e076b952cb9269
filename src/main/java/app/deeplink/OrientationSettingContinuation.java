package app.deeplink;

public final class OrientationSettingContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public OrientationSettingContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getOrientationSetting's value is returned unwrapped; only the setter continuations wrap
        // results in y5.f_2.
        return this.host.getOrientationSetting(this);
    }
}
