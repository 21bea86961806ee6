/*
 * Packages a caller's callback, package name, pid and uid so a broker's service request can run
 * later as a Runnable.
 */
package com.google.android.location.internal;

import com.android.cts.gms.common.internal.GmsCallbacks;

final class ServiceRequestTask
    implements Runnable
{

    final GmsCallbacks callback;
    final int callingPid;
    final int callingUid;
    final LocationServiceBroker outer;
    final String packageName;

    /**
     * Pid comes before uid here and in the forwarded call, so swapping them misreports the caller.
     */
    ServiceRequestTask(LocationServiceBroker locationservicebroker, GmsCallbacks gmscallbacks, String s, int i, int j)
    {
        outer = locationservicebroker;
        callback = gmscallbacks;
        packageName = s;
        callingPid = i;
        callingUid = j;
    }

    @Override
    public final void run()
    {
        // Reads the broker's service field at run time, not at construction.
        outer.service.handleServiceRequestForCaller(callback, packageName, callingPid, callingUid);
    }
}
