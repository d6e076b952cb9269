package app.deeplink;

public final class LegacyFlagContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public LegacyFlagContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object legacyFlag = this.host.getLegacyFlag(this);
        // The suspended marker is returned unwrapped. Any other value from getLegacyFlag is
        // wrapped in y5.f_2.
        return legacyFlag == d6.a_2.COROUTINE_SUSPENDED ? legacyFlag : new y5.f_2(legacyFlag);
    }
}
