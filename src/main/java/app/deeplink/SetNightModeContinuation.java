package app.deeplink;

public final class SetNightModeContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetNightModeContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object nightMode = this.host.setNightMode(false, this);
        // Only a non-suspended result from setNightMode is wrapped in y5.f_2; the marker is
        // returned as is.
        return nightMode == d6.a_2.COROUTINE_SUSPENDED ? nightMode : new y5.f_2(nightMode);
    }
}
