/*
 * Reports whether the resolver's persisted grants cover one Uri. The result is true when some
 * grant matches the Uri exactly and allows reading, and also allows writing if writeAccess is set.
 * invoke builds a fresh instance from the captured resolver, Uri and flag, then runs its body at
 * once. The body never suspends, so the Boolean comes straight back to the caller.
 */
package app.deeplink;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PersistedUriPermissionCheck extends SuspendLambda implements Function1<Object, Object> {
    public final ContentResolver $resolver;
    public final Uri $uri;
    public final boolean $writeAccess;

    public PersistedUriPermissionCheck(ContentResolver contentResolver, Uri uri, boolean writeAccess, Continuation completion) {
        super(1, completion);
        this.$resolver = contentResolver;
        this.$uri = uri;
        this.$writeAccess = writeAccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the block was resumed with a failure, that exception is rethrown here before any
        // grant is read.
        ResultKt.throwOnFailure(obj);
        boolean granted = false;
        List<UriPermission> persistedUriPermissions = this.$resolver.getPersistedUriPermissions();
        Uri uri = this.$uri;
        boolean writeAccess = this.$writeAccess;
        Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
        // An empty grant list skips the loop and leaves granted false.
        if (!persistedUriPermissions.isEmpty()) {
            Iterator<UriPermission> it = persistedUriPermissions.iterator();
            while (true) {
                if (it.hasNext()) {
                    UriPermission uriPermission = it.next();
                    // Read access is always required; write access only when requested
                    if (Intrinsics.areEqual(uriPermission.getUri(), uri) && uriPermission.isReadPermission() && (!writeAccess || uriPermission.isWritePermission())) {
                        // The first matching grant is enough, so the scan stops here. Later
                        // entries are not examined.
                        granted = true;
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
    public final Object invoke(Object obj) {
        // Each invoke runs a new instance with the given continuation, so this object's own state
        // is never advanced.
        return new PersistedUriPermissionCheck(this.$resolver, this.$uri, this.$writeAccess, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }
}
