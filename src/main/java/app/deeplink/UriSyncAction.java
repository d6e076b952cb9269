/*
 * Runs as a two-argument suspend block whose classId selects one write. invoke casts its arguments
 * and asks create for a new instance carrying the captured target, boolean and a normalized
 * classId, with the first argument stored in scope. invokeSuspend then performs the write on that
 * new instance. Cases 0 to 5 set a boolean preference synchronously. The default case builds a
 * SelectionEntry and may suspend inside the store call, which is why it keeps a label and returns
 * the store's result.
 */
package app.deeplink;

import android.net.Uri;
import androidx.datastore.preferences.core.MutablePreferences;
import app.exif.Exif;
import app.settings.SelectionEntry;
import app.settings.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument suspend action whose classId picks what is written. Cases 0 to 5 store one boolean
 * preference named on FileSettingsRepository. Any other id writes a SelectionEntry built from a
 * Uri into a SettingsStore.
 */
public final class UriSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    /**
     * For cases 0 to 5 this is the preference value. In the default case it becomes the third
     * argument of the SelectionEntry.
     */
    public final boolean $extra;
    /**
     * A FileSettingsRepository for classId 0 to 5 and a Uri otherwise. A mismatched type fails
     * with ClassCastException in invokeSuspend.
     */
    public final Object $host;
    /**
     * Set by create before invokeSuspend runs. Its type must match classId: MutablePreferences for
     * 0 to 5 and SettingsStore otherwise.
     */
    public Object scope;
    /** 1 once the default case has handed its entry to the store. */
    public int label;

    /**
     * classId is the last argument. Fresh instances start with label 0 and scope null.
     */
    public UriSyncAction(Object host, boolean extra, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.$host = host;
        this.$extra = extra;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences;
        Unit unit = Unit.INSTANCE;
        boolean extra = this.$extra;
        Object host = this.$host;
        switch (this.classId) {
            case 0:
                // scope is cast before throwOnFailure, so a scope of the wrong type fails here
                // even when obj holds a failure.
                preferences = (MutablePreferences) this.scope;
                // Rethrows a failure delivered in the resume value before the preference is
                // changed.
                ResultKt.throwOnFailure(obj);
                // getAutoDelete() here is the key accessor, not a suspending call.
                preferences.set(((FileSettingsRepository) host).getAutoDelete(), extra);
                return unit;
            case 1:
                preferences = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(obj);
                preferences.set(((FileSettingsRepository) host).getImageOrientation(), extra);
                return unit;
            case 2:
                preferences = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(obj);
                preferences.set(((FileSettingsRepository) host).getRandomizeFileNames(), extra);
                return unit;
            case 3:
                preferences = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(obj);
                preferences.set(((FileSettingsRepository) host).getSavePathSelectionSkip(), extra);
                return unit;
            case 4:
                preferences = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(obj);
                preferences.set(((FileSettingsRepository) host).getLegacyImageSelection(), extra);
                return unit;
            case 5:
                preferences = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(obj);
                preferences.set(((FileSettingsRepository) host).getImageShareByDefault(), extra);
                return unit;
            default:
                // In this branch scope must be a SettingsStore and $host a Uri.
                SettingsStore store = (SettingsStore) this.scope;
                // A failed resume is rethrown here, before label is checked.
                ResultKt.throwOnFailure(obj);
                // Resumed after the store call suspended: the entry is stored.
                if (this.label++ != 0) return unit;
                String uri = ((Uri) host).toString();
                // A null from toString would throw here, before any entry is built.
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                // The entry combines the Exif.SELECTION constant, the Uri string and the boolean
                // extra.
                SelectionEntry entry = new SelectionEntry(Exif.SELECTION, uri, extra);
                // Passing this as the continuation means a suspended put later resumes this
                // instance, which then takes the label check above. The put's return value, which
                // may be the suspended marker, goes straight back through invoke.
                return store.put(entry, this);
        }
    }

    /**
     * Cases 0 to 5 ignore what invokeSuspend returns and always report unit. The default case
     * returns its result so that a suspension reaches the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) obj;
                // create returns a new instance with this preferences object as its scope, so this
                // template's scope and label are left unchanged.
                UriSyncAction uriSyncAction = (UriSyncAction) create(preferences, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                uriSyncAction.invokeSuspend(unit);
                return unit;
            case 1:
                MutablePreferences preferences2 = (MutablePreferences) obj;
                UriSyncAction uriSyncAction2 = (UriSyncAction) create(preferences2, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                uriSyncAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MutablePreferences preferences3 = (MutablePreferences) obj;
                UriSyncAction uriSyncAction3 = (UriSyncAction) create(preferences3, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                uriSyncAction3.invokeSuspend(unit3);
                return unit3;
            case 3:
                MutablePreferences preferences4 = (MutablePreferences) obj;
                UriSyncAction uriSyncAction4 = (UriSyncAction) create(preferences4, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                uriSyncAction4.invokeSuspend(unit4);
                return unit4;
            case 4:
                MutablePreferences preferences5 = (MutablePreferences) obj;
                UriSyncAction uriSyncAction5 = (UriSyncAction) create(preferences5, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                uriSyncAction5.invokeSuspend(unit5);
                return unit5;
            case 5:
                MutablePreferences preferences6 = (MutablePreferences) obj;
                UriSyncAction uriSyncAction6 = (UriSyncAction) create(preferences6, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                uriSyncAction6.invokeSuspend(unit6);
                return unit6;
            default:
                SettingsStore store = (SettingsStore) obj;
                // The new instance starts at label 0, so every invoke stores its entry once,
                // however many times the template has run.
                UriSyncAction uriSyncAction7 = (UriSyncAction) create(store, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                // Returned rather than replaced by unit, so the caller sees a suspension.
                return uriSyncAction7.invokeSuspend(unit7);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UriSyncAction uriSyncAction;
        Object host = this.$host;
        boolean extra = this.$extra;
        switch (this.classId) {
            case 0:
                uriSyncAction = new UriSyncAction(host, extra, completion, 0);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            case 1:
                uriSyncAction = new UriSyncAction(host, extra, completion, 1);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            case 2:
                uriSyncAction = new UriSyncAction(host, extra, completion, 2);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            case 3:
                uriSyncAction = new UriSyncAction(host, extra, completion, 3);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            case 4:
                uriSyncAction = new UriSyncAction(host, extra, completion, 4);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            case 5:
                uriSyncAction = new UriSyncAction(host, extra, completion, 5);
                uriSyncAction.scope = obj;
                return uriSyncAction;
            default:
                // Every id outside 0 to 5 is stored as 6. For example, a template with classId 9
                // yields a copy with classId 6, which still takes the SelectionEntry path.
                uriSyncAction = new UriSyncAction(host, extra, completion, 6);
                uriSyncAction.scope = obj;
                return uriSyncAction;
        }
    }
}
