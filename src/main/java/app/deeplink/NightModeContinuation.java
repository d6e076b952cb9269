package app.deeplink;

public final class NightModeContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public NightModeContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // isNightMode's result is returned unwrapped, suspended marker included, unlike the setter
        // continuations in this package.
        return this.host.isNightMode(this);
    }
}
