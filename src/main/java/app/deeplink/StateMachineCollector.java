/*
 * A Flow that forwards collection to an upstream flow. It wraps each downstream collector in a new
 * SettingsUriInvoker, which also holds the repository and a mode chosen from classId. Because
 * every collect call builds its own invoker, separate collectors do not share an invoker. The
 * returned value is only the suspended marker or Unit; any other upstream result is dropped.
 */
package app.deeplink;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateMachineCollector implements Flow {
    /**
     * Fixed at construction and read on every collect to pick the invoker's mode.
     */
    public final int classId;
    public final Flow upstream;
    public final FileSettingsRepository host;

    public StateMachineCollector(Flow source, FileSettingsRepository host, int classId) {
        this.classId = classId;
        this.upstream = source;
        this.host = host;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The marker is compared by identity to tell a suspended upstream from a finished one.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // classId 0 gives mode 0 and classIds 1 to 7 give classId plus one, so classId 3 gives mode
        // 4. No mode 1 is built here, and any classId outside 0 to 7 gives mode 9.
        switch (this.classId) {
            case 0:
                // The downstream collector is not handed to upstream directly. Upstream emits into
                // the invoker, and completion is passed through unchanged.
                Object r = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 0), completion);
                // A suspended upstream result is handed back as is. Any other result completes
                // with Unit.INSTANCE.
                return r == suspended ? r : Unit.INSTANCE;
            case 1:
                // From classId 1 on, each case passes classId plus one, so classId 1 gives mode 2
                // and classId 7 gives mode 8.
                Object r2 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 2), completion);
                return r2 == suspended ? r2 : Unit.INSTANCE;
            case 2:
                Object r3 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 3), completion);
                return r3 == suspended ? r3 : Unit.INSTANCE;
            case 3:
                Object r4 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 4), completion);
                return r4 == suspended ? r4 : Unit.INSTANCE;
            case 4:
                Object r5 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 5), completion);
                return r5 == suspended ? r5 : Unit.INSTANCE;
            case 5:
                Object r6 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 6), completion);
                return r6 == suspended ? r6 : Unit.INSTANCE;
            case 6:
                Object r7 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 7), completion);
                return r7 == suspended ? r7 : Unit.INSTANCE;
            case 7:
                Object r8 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 8), completion);
                return r8 == suspended ? r8 : Unit.INSTANCE;
            default:
                // For example, classId 8 or -1 both reach this branch and collect with mode 9.
                Object r9 = this.upstream.collect(new SettingsUriInvoker(collector, this.host, 9), completion);
                return r9 == suspended ? r9 : Unit.INSTANCE;
        }
    }
}
