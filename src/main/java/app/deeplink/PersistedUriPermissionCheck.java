package app.deeplink;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

/**
 * One-argument suspend action that reports whether any persisted grant covers the given Uri.
 * Without a matching grant it yields Boolean false.
 */
public final class PersistedUriPermissionCheck extends e6.i implements l6.l_2 {
    public final ContentResolver $resolver;
    public final Uri $uri;
    public final boolean $writeAccess;

    public PersistedUriPermissionCheck(ContentResolver contentResolver, Uri uri, boolean writeAccess, c6.c_2 completion) {
        super(1, completion);
        this.$resolver = contentResolver;
        this.$uri = uri;
        this.$writeAccess = writeAccess;
    }

    @Override
    public final Object n(Object obj) {
        k7.g_2.I(obj);
        boolean granted = false;
        List<UriPermission> persistedUriPermissions = this.$resolver.getPersistedUriPermissions();
        Uri uri = this.$uri;
        boolean writeAccess = this.$writeAccess;
        m6.h_2.d(persistedUriPermissions, "getPersistedUriPermissions(...)");
        // With an empty list the loop is skipped and the result stays false.
        if (!persistedUriPermissions.isEmpty()) {
            Iterator<UriPermission> it = persistedUriPermissions.iterator();
            while (true) {
                if (it.hasNext()) {
                    UriPermission uriPermission = it.next();
                    // Read access is always required; write access only when requested
                    if (m6.h_2.a(uriPermission.getUri(), uri) && uriPermission.isReadPermission() && (!writeAccess || uriPermission.isWritePermission())) {
                        granted = true;
                        // Stops at the first matching grant, so later grants are never inspected.
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(granted);
    }

    @Override
    public final Object f(Object obj) {
        // Each call builds a new instance and runs it at once, with unit as the resumed value.
        return new PersistedUriPermissionCheck(this.$resolver, this.$uri, this.$writeAccess, (c6.c_2) obj).n(y5.j_2.a);
    }
}
