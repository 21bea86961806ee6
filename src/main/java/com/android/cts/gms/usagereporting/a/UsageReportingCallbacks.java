/*
 * Binder interface that the service uses to report each operation's outcome. onQueryOptInStatus
 * also carries the options, while the other three carry only a Status; transaction codes 2 to 5
 * select them.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

public interface UsageReportingCallbacks extends IInterface {
    void onAddOptInOptionsListener(Status status) throws RemoteException;

    void onQueryOptInStatus(Status status, UsageReportingOptInOptions optInOptions) throws RemoteException;

    void onRemoveOptInOptionsListener(Status status) throws RemoteException;

    void onSetOptInOptions(Status status) throws RemoteException;
}
