/*
 * Forwards a change for a query tag to every registered query callback whose tag equals that tag.
 */
package com.android.cts.gms.drive.api;

import android.os.RemoteException;

import com.android.cts.gms.drive.events.CallbackStore;
import com.android.cts.gms.drive.events.QueryCallback;
import com.android.cts.gms.drive.events.QueryEvent;
import com.android.cts.gms.drive.util.DriveLog;

import java.util.Set;

final class QueryEventCallback implements QueryTagListener {
    final Info owner;

    QueryEventCallback(Info owner) {
        this.owner = owner;
    }

    @Override
    public final void onQueryChanged(String tag) {
        CallbackStore store = this.owner.callbackStore;
        // All matching callbacks receive this single event object.
        QueryEvent event = new QueryEvent();
        // Holding the set's lock keeps it from changing during iteration. A RemoteException from
        // one callback is logged, and the loop goes on to the rest.
        synchronized (store.queryCallbacks) {
            for (QueryCallback observer : (Set<QueryCallback>) store.queryCallbacks) {
                try {
                    if (observer.tag.equals(tag)) {
                        observer.onQueryEvent(event);
                    }
                } catch (RemoteException e) {
                    DriveLog.warn("CallbackStore", e, "Query Event callback error.");
                }
            }
        }
    }
}
