package app.deeplink;

import android.net.Uri;

/**
 * Writes one string preference named on PickerHost. classId 0 stores the default open path, 1 the
 * default save path, and any other id the display name suffix.
 */
public final class UriPairSyncAction extends e6.i implements l6.p_2 {
    public final int classId;
    /**
     * A Uri for classId 0 and 1 and a String otherwise. The wrong type throws ClassCastException
     * in n.
     */
    public final Comparable $extra;
    public final PickerHost $host;
    public Object scope;

    public UriPairSyncAction(PickerHost pickerHost, Comparable comparable, c6.c_2 completion, int i) {
        super(2, completion);
        this.classId = i;
        this.$host = pickerHost;
        this.$extra = comparable;
    }

    @Override
    public final Object n(Object obj) {
        int i = this.classId;
        y5.j_2 unit = y5.j_2.a;
        Comparable comparable = this.$extra;
        PickerHost pickerHost = this.$host;
        // Cast before the switch, so scope must be a d1.b_2 for every classId.
        d1.b_2 preferencesWrapper = (d1.b_2) this.scope;
        switch (i) {
            case 0:
                k7.g_2.I(obj);
                // The Uri is stored by its toString form, not as an object.
                preferencesWrapper.d(pickerHost.defaultPathOpen, ((Uri) comparable).toString());
                return unit;
            case 1:
                k7.g_2.I(obj);
                preferencesWrapper.d(pickerHost.defaultPathSave, ((Uri) comparable).toString());
                return unit;
            default:
                k7.g_2.I(obj);
                preferencesWrapper.d(pickerHost.defaultDisplayNameSuffix, (String) comparable);
                return unit;
        }
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.classId;
        d1.b_2 preferencesWrapper = (d1.b_2) obj;
        c6.c_2 completion = (c6.c_2) obj2;
        switch (i) {
            case 0:
                UriPairSyncAction uriPairSyncAction = (UriPairSyncAction) k(completion, preferencesWrapper);
                y5.j_2 unit = y5.j_2.a;
                uriPairSyncAction.n(unit);
                return unit;
            case 1:
                UriPairSyncAction uriPairSyncAction2 = (UriPairSyncAction) k(completion, preferencesWrapper);
                y5.j_2 unit2 = y5.j_2.a;
                uriPairSyncAction2.n(unit2);
                return unit2;
            default:
                UriPairSyncAction uriPairSyncAction3 = (UriPairSyncAction) k(completion, preferencesWrapper);
                y5.j_2 unit3 = y5.j_2.a;
                uriPairSyncAction3.n(unit3);
                return unit3;
        }
    }

    @Override
    public final c6.c_2 k(c6.c_2 completion, Object obj) {
        UriPairSyncAction uriPairSyncAction;
        int i = this.classId;
        Comparable comparable = this.$extra;
        PickerHost pickerHost = this.$host;
        switch (i) {
            case 0:
                uriPairSyncAction = new UriPairSyncAction(pickerHost, comparable, completion, 0);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
            case 1:
                uriPairSyncAction = new UriPairSyncAction(pickerHost, comparable, completion, 1);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
            default:
                uriPairSyncAction = new UriPairSyncAction(pickerHost, comparable, completion, 2);
                uriPairSyncAction.scope = obj;
                return uriPairSyncAction;
        }
    }
}
