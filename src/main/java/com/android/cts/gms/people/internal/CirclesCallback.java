/*
 * Turns a circles-update reply into a CirclesResult. onBundle logs the raw reply at debug level
 * and builds a Status from the code and resolution. On success only, it reads the "added_circles"
 * and "removed_circles" string lists from the bundle, then passes the status and both lists to the
 * delegate.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

import java.util.ArrayList;

/** Callback that reports the circles added and removed. */
/* package */ final class CirclesCallback extends PeopleCallbackAdapter {

    /** Receives the result. */
    private final ResultCallback2 delegate;

    public CirclesCallback(ResultCallback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onBundle(int statusCode, Bundle resolution, Bundle bundle) {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleClient", "Bundle callback: status=" + statusCode
                    + "\nresolution=" + resolution + "\nbundle=" + bundle);
        }

        Status status = PeopleClient.toStatus(statusCode, resolution);

        ArrayList<String> added = null;
        ArrayList<String> removed = null;
        // On failure both lists stay null and the bundle is never read, so a null bundle on an
        // error reply cannot throw here; on success, a missing key also leaves that list null.
        if (status.isSuccess()) {
            added = bundle.getStringArrayList("added_circles");
            removed = bundle.getStringArrayList("removed_circles");
        }

        delegate.onResult(new CirclesResult(status, added, removed));
    }
}
