/*
 * Wraps another PanoramaCallbacks so that the read grant on a Uri is withdrawn as soon as the
 * service reports back. It then passes the same arguments on unchanged.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

final class RevokingCallbacks extends PanoramaCallbacksStub{

    final PanoramaCallbacks callback;
    final Context context;
    final Uri uri;

    RevokingCallbacks(Context context, Uri uri, PanoramaCallbacks callback) {
        super();
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final void onResult(int statusCode, Bundle bundle, int index, Intent intent) throws RemoteException {
        // The revoke runs first, so the grant is removed even if the wrapped callback throws.
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        callback.onResult(statusCode, bundle, index, intent);
              }
}
