package app.deeplink;

public final class SetIntSettingContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetIntSettingContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object intSetting = this.host.setIntSetting(0, this);
        // Only a non-suspended result is wrapped in y5.f_2; the suspended marker must stay
        // unwrapped.
        return intSetting == d6.a_2.COROUTINE_SUSPENDED ? intSetting : new y5.f_2(intSetting);
    }
}
