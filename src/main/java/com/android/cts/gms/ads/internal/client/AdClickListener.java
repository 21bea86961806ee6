/*
 * Callback contract for a single ad-click notification that can be invoked across processes.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;
}
