/*
 * Declares the one service call, openUri, which takes the callback for the result plus the Uri, an
 * optional bundle and a progress-indicator flag.
 */
package com.android.cts.gms.panorama.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PanoramaService extends IInterface {
    void openUri(PanoramaCallbacks callback, Uri uri, Bundle bundle, boolean showProgressIndicator)
            throws RemoteException;
}
