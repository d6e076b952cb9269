/*
 * Runs as a two-argument suspend block over MutablePreferences. invoke casts its arguments and
 * asks create for a new instance. create copies the repository, value and classId and stores the
 * preferences in scope. invokeSuspend then does the write. Because each run happens on that fresh
 * instance, the object receiving invoke only serves as a template, and its own scope stays unset.
 */
package app.deeplink;

import android.net.Uri;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes one string preference named on FileSettingsRepository. classId 0 stores the default open path, 1 the
 * default save path, and any other id the display name suffix.
 */
public final class UriPairSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Also picks the key; create keeps 0 and 1 and maps every other id to 2.
     */
    public final int classId;
    /**
     * A Uri for classId 0 and 1 and a String otherwise. The wrong type throws ClassCastException
     * in invokeSuspend.
     */
    public final Comparable $extra;
    /**
     * Only used to look up the preference key for the chosen classId.
     */
    public final FileSettingsRepository $host;
    /**
     * Null on an instance built by the constructor; create fills it in, and invokeSuspend relies
     * on it being set.
     */
    public Object scope;

    /**
     * classId comes last in the argument list, after the continuation.
     */
    public UriPairSyncAction(FileSettingsRepository host, Comparable extra, Continuation completion, int classId) {
        // Arity 2 matches the preferences-plus-continuation shape that invoke accepts.
        super(2, completion);
        this.classId = classId;
        this.$host = host;
        this.$extra = extra;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Comparable extra = this.$extra;
        FileSettingsRepository host = this.$host;
        // Cast before the switch, so scope must be a MutablePreferences for every classId.
        MutablePreferences preferences = (MutablePreferences) this.scope;
        switch (this.classId) {
            case 0:
                // A failure carried in the resume value is rethrown before anything is written.
                ResultKt.throwOnFailure(obj);
                // The Uri is stored as its string form under the open-path key.
                preferences.set(host.getDefaultPathOpen(), ((Uri) extra).toString());
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                preferences.set(host.getDefaultPathSave(), ((Uri) extra).toString());
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // A null or non-String extra would fail at this cast before the write.
                preferences.set(host.getDefaultDisplayNameSuffix(), (String) extra);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.classId) {
            case 0:
                // The instance from create, not this one, runs the body. Its return value is
                // ignored because every branch of invokeSuspend returns Unit without suspending.
                UriPairSyncAction uriPairSyncAction = (UriPairSyncAction) create(preferences, completion);
                Unit unit = Unit.INSTANCE;
                uriPairSyncAction.invokeSuspend(unit);
                return unit;
            case 1:
                UriPairSyncAction uriPairSyncAction2 = (UriPairSyncAction) create(preferences, completion);
                Unit unit2 = Unit.INSTANCE;
                uriPairSyncAction2.invokeSuspend(unit2);
                return unit2;
            default:
                UriPairSyncAction uriPairSyncAction3 = (UriPairSyncAction) create(preferences, completion);
                Unit unit3 = Unit.INSTANCE;
                uriPairSyncAction3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UriPairSyncAction uriPairSyncAction;
        Comparable extra = this.$extra;
        FileSettingsRepository host = this.$host;
        switch (this.classId) {
            case 0:
                uriPairSyncAction = new UriPairSyncAction(host, extra, completion, 0);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
            case 1:
                uriPairSyncAction = new UriPairSyncAction(host, extra, completion, 1);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
            default:
                // Any id other than 0 or 1 is stored as 2. For example, a template with classId 5
                // yields a copy with classId 2 that still writes the display name suffix.
                uriPairSyncAction = new UriPairSyncAction(host, extra, completion, 2);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
        }
    }
}
