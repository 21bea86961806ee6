package com.android.cts.gms.ads.identifier.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the advertising ID service; transaction codes 1 to 4 follow the order the
 * stub handles them, not this declaration order.
 */
public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;
    String getIdForPackage(String packageName) throws RemoteException;
    void setPackageLimitAdTracking(String packageName, boolean limitAdTrackingEnabled) throws RemoteException;
    boolean setLimitAdTracking(boolean limitAdTrackingEnabled) throws RemoteException;
}
