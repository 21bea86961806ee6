/*
 * Forwards a getById reply to a ResultListener without converting it into a Status. onBundle logs
 * the raw status code, resolution and content at debug level, then passes all three values through
 * unchanged. The method is synchronized on the callback, so overlapping deliveries reach the
 * listener one at a time.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.util.Log;

/** Callback for getById results. */
/* package */ final class GetByIdCallback extends PeopleCallbackAdapter {

    /** Receives the result. */
    private final ResultListener delegate;

    public GetByIdCallback(ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void onBundle(int statusCode, Bundle resolution, Bundle bundle) {
        if (PeopleLog.isLoggable(Log.DEBUG)) {
            PeopleLog.log("PeopleClient", "GetById callback: status=" + statusCode
                    + "\nresolution=" + resolution + "\ncontent=" + bundle);
        }

        this.delegate.onResult(statusCode, resolution, bundle);
    }
}
