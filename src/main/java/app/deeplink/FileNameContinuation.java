package app.deeplink;

public final class FileNameContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public FileNameContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getFileName's value is returned as is, without the y5.f_2 wrapping that the setter
        // continuations apply.
        return this.host.getFileName(this);
    }
}
