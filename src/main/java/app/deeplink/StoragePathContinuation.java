package app.deeplink;

public final class StoragePathContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public StoragePathContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        // result keeps the value handed in on resume, and the OR below leaves label's low bits
        // intact.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.getStoragePath(this);
    }
}
