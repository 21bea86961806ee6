/*
 * Binder interface of the remote service. Each method takes a UsageReportingCallbacks, and
 * outcomes come back through those callbacks rather than through return values.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

public interface UsageReportingService extends IInterface {
    void addOptInOptionsListener(OptInOptionsChangedListener listener, UsageReportingCallbacks callbacks) throws RemoteException;

    void queryOptInStatus(UsageReportingCallbacks callbacks) throws RemoteException;

    void removeOptInOptionsListener(OptInOptionsChangedListener listener, UsageReportingCallbacks callbacks) throws RemoteException;

    void setOptInOptions(UsageReportingOptInOptions optInOptions, UsageReportingCallbacks callbacks) throws RemoteException;
}
