package app.deeplink;

public final class SetLegacyImageSelectionContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public SetLegacyImageSelectionContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object legacyImageSelection = this.host.setLegacyImageSelection(false, this);
        // A suspended marker passes through unwrapped. Any other result, null included, is wrapped
        // in a new y5.f_2.
        return legacyImageSelection == d6.a_2.COROUTINE_SUSPENDED ? legacyImageSelection : new y5.f_2(legacyImageSelection);
    }
}
