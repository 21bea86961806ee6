/*
 * Binder interface of the service: registerCallbacks hands over a callbacks object, and
 * submitReport sends one NetworkQualityReport.
 */
package com.android.cts.gms.herrevad.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.herrevad.NetworkQualityReport;

public interface LightweightNetworkQualityService extends IInterface {

    void registerCallbacks(final LightweightNetworkQualityCallbacks callbacks) throws RemoteException;

    void submitReport(final NetworkQualityReport report) throws RemoteException;
}
