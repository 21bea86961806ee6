/*
 * Turns each History API call into a call to owner.dispatch with the request's package name, a
 * fixed code and the request. HistoryRequestHandler.handleMessage switches on that code: 0 read, 1
 * insert, 2 delete, 3 sync info, 4 stats, 5 raw read. The codes here must stay in step with that
 * switch.
 */
package com.android.cts.gms.fitness.service.history;

import com.android.cts.gms.fitness.internal.GoogleFitHistoryApiStub;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;

final class RequestDispatcher extends GoogleFitHistoryApiStub {

    /**
     * The handler that creates this dispatcher passes itself here, and every call is routed back
     * to it.
     */
    final HistoryRequestHandler owner;

    RequestDispatcher(HistoryRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void readData(DataReadRequest request) {
        owner.dispatch(request.packageName, 0, request);
    }

    @Override
    public final void insertData(DataInsertRequest request) {
        owner.dispatch(request.packageName, 1, request);
    }

    @Override
    public final void deleteData(DataDeleteRequest request) {
        owner.dispatch(request.packageName, 2, request);
    }

    @Override
    public final void getSyncInfo(GetSyncInfoRequest request) {
        owner.dispatch(request.packageName, 3, request);
    }

    @Override
    public final void readStats(ReadStatsRequest request) {
        owner.dispatch(request.packageName, 4, request);
    }

    @Override
    public final void readRaw(ReadRawRequest request) {
        owner.dispatch(request.packageName, 5, request);
    }
}
