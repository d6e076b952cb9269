package app.deeplink;

public final class SetImageOrientationContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetImageOrientationContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object imageOrientation = this.host.setImageOrientation(false, this);
        // A suspended marker passes through unwrapped. Any other result, null included, is wrapped
        // in a new y5.f_2.
        return imageOrientation == d6.a_2.COROUTINE_SUSPENDED ? imageOrientation : new y5.f_2(imageOrientation);
    }
}
