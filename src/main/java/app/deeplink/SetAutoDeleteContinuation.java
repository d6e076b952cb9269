package app.deeplink;

public final class SetAutoDeleteContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetAutoDeleteContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object autoDelete = this.host.setAutoDelete(false, this);
        // Only a non-suspended result from setAutoDelete is wrapped in y5.f_2; the marker is
        // returned as is.
        return autoDelete == d6.a_2.COROUTINE_SUSPENDED ? autoDelete : new y5.f_2(autoDelete);
    }
}
