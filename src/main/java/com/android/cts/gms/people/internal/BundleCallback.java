/*
 * Bridges the service's bundle reply to a ResultCallback2. onBundle logs the raw status code,
 * resolution and bundle at debug level, turns the code and resolution into a Status through
 * PeopleClient.toStatus, and hands the delegate a BundleResultImpl that holds that status and the
 * bundle as received. Other reply kinds fall through to the PeopleCallbackAdapter defaults.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

/** Callback that delivers a bundle result. */
/* package */ final class BundleCallback extends PeopleCallbackAdapter {

    /** Receives the result. */
    private final ResultCallback2 delegate;

    public BundleCallback(ResultCallback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onBundle(int statusCode, Bundle resolution, Bundle bundle) {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleClient", "Bundle callback: status=" + statusCode
                    + "\nresolution=" + resolution + "\nbundle=" + bundle);
        }

        Status status = PeopleClient.toStatus(statusCode, resolution);
        delegate.onResult(new BundleResultImpl(status, bundle));
    }
}
