/*
 * Binder interface with a single call that sends an ad request and returns the response parcel, or
 * null.
 */
package com.android.cts.gms.ads.internal.request;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestService extends IInterface {
    /**
     * Issues an ad request.
     */
    AdResponseParcel getAdResponse(AdRequestInfoParcel adRequestInfo) throws RemoteException;
}
