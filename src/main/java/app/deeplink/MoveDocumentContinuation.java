package app.deeplink;

public final class MoveDocumentContinuation extends e6.c_2 {
    public Object result;
    public int label;
    public final PickerHost host;

    public MoveDocumentContinuation(PickerHost pickerHost, e6.c_2 completion) {
        super(completion);
        this.host = pickerHost;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object moveDocument = this.host.moveDocument(null, null, this);
        // moveDocument's suspended marker passes through. Any finished result is wrapped in a new
        // y5.f_2.
        return moveDocument == d6.a_2.COROUTINE_SUSPENDED ? moveDocument : new y5.f_2(moveDocument);
    }
}
