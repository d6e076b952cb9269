package app.deeplink;

public final class SavePathSelectionSkipContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SavePathSelectionSkipContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Only the sign bit is set with OR, so the lower bits of label are kept across the resume.
        this.label |= Integer.MIN_VALUE;
        return this.host.isSavePathSelectionSkip(this);
    }
}
