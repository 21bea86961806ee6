package com.android.cts.gms.ads.identifier.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback interface for a single asynchronous result delivered as a Bundle.
 */
public interface AdvertisingIdListener extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
