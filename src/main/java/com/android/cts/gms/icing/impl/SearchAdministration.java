package com.android.cts.gms.icing.impl;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.search.administration.GetStorageStatsCall$Request;
import com.android.cts.gms.search.administration.GetStorageStatsCall$Response;
import com.android.cts.gms.search.administration.internal.SearchAdministrationCallbacks;
import com.android.cts.gms.search.administration.internal.SearchAdministrationServiceStub;

/**
 * The search administration binder that IcingService hands out: answers the index's storage
 * stats on the service's thread, through the caller's callbacks.
 */
public class SearchAdministration extends SearchAdministrationServiceStub {
    private final IcingService service;
    private final IcingAppDataSearch index;

    public SearchAdministration(IcingService service, IcingAppDataSearch index) {
        this.service = service;
        this.index = index;
    }

    @Override
    public void getStorageStats(GetStorageStatsCall$Request request, final SearchAdministrationCallbacks callbacks) {
        // The stats are built on the service's thread, so the binder call returns at once.
        service.submit(new Runnable() {
            @Override
            public void run() {
                GetStorageStatsCall$Response response = new GetStorageStatsCall$Response();
                // The status is always success. The stats are whatever the index returns.
                response.status = Status.SUCCESS;
                response.stats = index.getStorageStats();
                try {
                    callbacks.onStorageStats(response);
                } catch (RemoteException e) {
                    IcingLog.error(e, "Storage stats callback failed");
                }
            }
        });
    }
}
