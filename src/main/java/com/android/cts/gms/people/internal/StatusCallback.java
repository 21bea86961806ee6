/*
 * Adapts the service's bundle reply for calls that report only success or failure. onBundle logs
 * the raw reply at debug level, converts the status code and resolution through
 * PeopleClient.toStatus, and delivers a StatusResult to the delegate. The content bundle is logged
 * but otherwise ignored.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

/** Callback which just reports the status, not any data. */
/* package */ final class StatusCallback extends PeopleCallbackAdapter {

    /** Receives the result. */
    private final ResultCallback2 delegate;

    public StatusCallback(ResultCallback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onBundle(int statusCode, Bundle resolution, Bundle bundle) {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleClient", "Bundle callback: status=" + statusCode
                    + "\nresolution=" + resolution + "\nbundle=" + bundle);
        }

        Status status = PeopleClient.toStatus(statusCode, resolution);
        delegate.onResult(new StatusResult(status));
    }
}
