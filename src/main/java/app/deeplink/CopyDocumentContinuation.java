package app.deeplink;

public final class CopyDocumentContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public CopyDocumentContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object copyDocument = this.host.copyDocument(null, null, this);
        // copyDocument's suspended marker is returned as is. Any finished result is wrapped in a
        // new y5.f_2.
        return copyDocument == d6.a_2.COROUTINE_SUSPENDED ? copyDocument : new y5.f_2(copyDocument);
    }
}
