package app.deeplink;

public final class RandomizeFileNamesContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public RandomizeFileNamesContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // isRandomizeFileNames' result is returned unwrapped, unlike the setter continuations,
        // which wrap in y5.f_2.
        return this.host.isRandomizeFileNames(this);
    }
}
