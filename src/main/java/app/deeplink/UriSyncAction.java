package app.deeplink;

import android.net.Uri;

/**
 * Two-argument suspend action whose classId picks what is written. Cases 0 to 5 store one boolean
 * preference named on PickerHost. Any other id writes an i4.z_2 entry built from a Uri into an
 * i4.x_2 store.
 */
public final class UriSyncAction extends e6.i implements l6.p_2 {
    public final int classId;
    public final boolean $extra;
    /**
     * A PickerHost for classId 0 to 5 and a Uri otherwise. A mismatched type fails with
     * ClassCastException in n.
     */
    public final Object $host;
    /**
     * Set by k before n runs. Its type must match classId: d1.b_2 for 0 to 5 and i4.x_2 otherwise.
     */
    public Object scope;

    public UriSyncAction(Object obj, boolean flag, c6.c_2 completion, int i) {
        super(2, completion);
        this.classId = i;
        this.$host = obj;
        this.$extra = flag;
    }

    @Override
    public final Object n(Object obj) {
        d1.b_2 preferencesWrapper;
        int i = this.classId;
        y5.j_2 unit = y5.j_2.a;
        boolean extra = this.$extra;
        Object host = this.$host;
        switch (i) {
            case 0:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).autoDelete, extra);
                return unit;
            case 1:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).imageOrientation, extra);
                return unit;
            case 2:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).randomizeFileNames, extra);
                return unit;
            case 3:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).savePathSelectionSkip, extra);
                return unit;
            case 4:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).legacyImageSelection, extra);
                return unit;
            case 5:
                preferencesWrapper = (d1.b_2) this.scope;
                k7.g_2.I(obj);
                preferencesWrapper.d(((PickerHost) host).imageShareByDefault, extra);
                return unit;
            default:
                i4.x_2 store = (i4.x_2) this.scope;
                k7.g_2.I(obj);
                Object ignored = i4.z_2.m;
                // The entry carries the Uri's string form together with extra, not the Uri object
                // itself.
                String uri = ((Uri) host).toString();
                m6.h_2.d(uri, "toString(...)");
                i4.z_2 entry = new i4.z_2(4, uri, extra);
                // Only this branch returns the store call's result, which may be a suspended
                // marker.
                return i4.x_2.b(store, entry, null);
        }
    }

    /**
     * Cases 0 to 5 ignore what n returns and always report unit. The default case returns n's
     * result so that a suspension reaches the caller.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                d1.b_2 preferencesWrapper = (d1.b_2) obj;
                UriSyncAction uriSyncAction = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper);
                y5.j_2 unit = y5.j_2.a;
                uriSyncAction.n(unit);
                return unit;
            case 1:
                d1.b_2 preferencesWrapper2 = (d1.b_2) obj;
                UriSyncAction uriSyncAction2 = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper2);
                y5.j_2 unit2 = y5.j_2.a;
                uriSyncAction2.n(unit2);
                return unit2;
            case 2:
                d1.b_2 preferencesWrapper3 = (d1.b_2) obj;
                UriSyncAction uriSyncAction3 = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper3);
                y5.j_2 unit3 = y5.j_2.a;
                uriSyncAction3.n(unit3);
                return unit3;
            case 3:
                d1.b_2 preferencesWrapper4 = (d1.b_2) obj;
                UriSyncAction uriSyncAction4 = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper4);
                y5.j_2 unit4 = y5.j_2.a;
                uriSyncAction4.n(unit4);
                return unit4;
            case 4:
                d1.b_2 preferencesWrapper5 = (d1.b_2) obj;
                UriSyncAction uriSyncAction5 = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper5);
                y5.j_2 unit5 = y5.j_2.a;
                uriSyncAction5.n(unit5);
                return unit5;
            case 5:
                d1.b_2 preferencesWrapper6 = (d1.b_2) obj;
                UriSyncAction uriSyncAction6 = (UriSyncAction) k((c6.c_2) obj2, preferencesWrapper6);
                y5.j_2 unit6 = y5.j_2.a;
                uriSyncAction6.n(unit6);
                return unit6;
            default:
                i4.x_2 store = (i4.x_2) obj;
                UriSyncAction uriSyncAction7 = (UriSyncAction) k((c6.c_2) obj2, store);
                y5.j_2 unit7 = y5.j_2.a;
                return uriSyncAction7.n(unit7);
        }
    }

    @Override
    public final c6.c_2 k(c6.c_2 completion, Object obj) {
        UriSyncAction uriSyncAction;
        int i = this.classId;
        Object host = this.$host;
        boolean extra = this.$extra;
        switch (i) {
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
                uriSyncAction = new UriSyncAction(host, extra, completion, 6);
                uriSyncAction.scope = obj;
                return uriSyncAction;
        }
    }
}
