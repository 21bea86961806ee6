package com.android.cts.gms.plus.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;

/**
 * The plus service's callbacks (IPlusCallbacks) of one client call: a data result goes on to the
 * client's result callback, which posts it to the listener; the other results are not waited for.
 */
class ResultForwarder extends PlusCallbacksStub {
    /**
     * This must be non-null, because onDataResult calls it without a check.
     */
    private final AbstractResultCallback target;

    ResultForwarder(AbstractResultCallback target) {
        this.target = target;
    }

    @Override
    public void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
        // Only data results are forwarded; the status code and both bundles pass through
        // unchanged.
        target.onDataResult(statusCode, resolutionBundle, dataBundle);
    }

    /**
     * This and the callbacks below are left empty, so a call answered through any of them never
     * reaches target.
     */
    @Override
    public void onResponse(int statusCode, Bundle resolutionBundle, SafeParcelResponse response) {
    }

    @Override
    public void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) {
    }

    @Override
    public void onConnectionInfo(int statusCode, Bundle resolutionBundle) {
    }

    @Override
    public void onPersonLoaded(int statusCode, PersonEntity person) {
    }

    @Override
    public void onStringResult(String value) {
    }

    @Override
    public void onStringEvent(String value) {
    }

    @Override
    public void onDataLoaded(DataHolder data, String value) {
    }

    @Override
    public void onDataLoadedPair(DataHolder data, String first, String second) {
    }

    @Override
    public void onStatus(Status status) {
    }
}
