/*
 * Declares the single result callback the panorama service calls, with a status code, an optional
 * bundle, an index and an optional intent.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PanoramaCallbacks extends IInterface {
    void onResult(int statusCode, Bundle bundle, int index, Intent intent) throws RemoteException;
}
