package app.deeplink;

public final class SkipFlagContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SkipFlagContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object skipFlag = this.host.getSkipFlag(this);
        // The suspended marker is returned unwrapped. Any other value from getSkipFlag is wrapped
        // in y5.f_2.
        return skipFlag == d6.a_2.COROUTINE_SUSPENDED ? skipFlag : new y5.f_2(skipFlag);
    }
}
