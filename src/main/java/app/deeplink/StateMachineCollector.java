package app.deeplink;

/**
 * Collects upstream through a SettingsUriInvoker whose mode is chosen by classId, so one class
 * serves every variant.
 */
public final class StateMachineCollector implements y6.c_2 {
    public final int classId;
    public final w2.q_2 upstream;
    public final PickerHost host;

    public StateMachineCollector(w2.q_2 source, PickerHost pickerHost, int i) {
        this.classId = i;
        this.upstream = source;
        this.host = pickerHost;
    }

    @Override
    public final Object r(y6.d_2 collector, c6.c_2 completion) {
        d6.a_2 coroutineState;
        int i = this.classId;
        d6.a_2 coroutineState2 = d6.a_2.COROUTINE_SUSPENDED;
        // The mode is classId plus one, so classId 3 gives mode 4. No mode 1 is built here, and
        // any classId outside 0 to 7 gives mode 9.
        switch (i) {
            case 0:
                Object r = this.upstream.r(new SettingsUriInvoker(collector, this.host, 0), completion);
                coroutineState = coroutineState2;
                // A suspended upstream result is handed back as is. Any other result completes
                // with y5.j_2.a.
                return r == coroutineState ? r : y5.j_2.a;
            case 1:
                Object r2 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 2), completion);
                coroutineState = coroutineState2;
                return r2 == coroutineState ? r2 : y5.j_2.a;
            case 2:
                Object r3 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 3), completion);
                coroutineState = coroutineState2;
                return r3 == coroutineState ? r3 : y5.j_2.a;
            case 3:
                Object r4 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 4), completion);
                coroutineState = coroutineState2;
                return r4 == coroutineState ? r4 : y5.j_2.a;
            case 4:
                Object r5 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 5), completion);
                coroutineState = coroutineState2;
                return r5 == coroutineState ? r5 : y5.j_2.a;
            case 5:
                Object r6 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 6), completion);
                coroutineState = coroutineState2;
                return r6 == coroutineState ? r6 : y5.j_2.a;
            case 6:
                Object r7 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 7), completion);
                coroutineState = coroutineState2;
                return r7 == coroutineState ? r7 : y5.j_2.a;
            case 7:
                Object r8 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 8), completion);
                coroutineState = coroutineState2;
                return r8 == coroutineState ? r8 : y5.j_2.a;
            default:
                Object r9 = this.upstream.r(new SettingsUriInvoker(collector, this.host, 9), completion);
                coroutineState = coroutineState2;
                return r9 == coroutineState ? r9 : y5.j_2.a;
        }
    }
}
