/*
 * Queued operation that removes the subscription for one listener. doExecute takes the listener's
 * wrapper out of the client's listener map. If there is no wrapper, it finishes at once without a
 * remote call; otherwise it asks the service to unsubscribeEvents with that wrapper, and the
 * callback created from this operation delivers the result.
 */
package com.android.cts.gms.contextmanager;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.contextmanager.internal.CallbackFactory;
import com.android.cts.gms.contextmanager.internal.ContextEventDispatcher;
import com.android.cts.gms.contextmanager.internal.ContextManagerClient;
import com.android.cts.gms.contextmanager.internal.ContextManagerService2;
import com.android.cts.gms.contextmanager.internal.ContextStatusResult;

final class UnsubscribeOperation2 extends ContextStatusResult {
    final ContextDataListener listener;

    UnsubscribeOperation2(ApiClient2 apiClient2, ContextDataListener contextDataListener) {
        super(apiClient2);
        this.listener = contextDataListener;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ContextManagerClient contextManagerClient = (ContextManagerClient) apiClient;
        ContextDataListener contextDataListener = this.listener;
        contextManagerClient.ensureConnected();
        // The entry is removed before the remote call, so the map no longer holds it even if the
        // call below throws a RemoteException.
        ContextEventDispatcher contextEventDispatcher = (ContextEventDispatcher) contextManagerClient.getContextManager().listeners.remove(contextDataListener);
        // A listener that was never subscribed, or was already removed, is not sent to the
        // service; instead the result is set here to a Status built from 0.
        if (contextEventDispatcher == null) {
            setResult((Object) new Status(0));
        } else {
            ((ContextManagerService2) contextManagerClient.getService()).unsubscribeEvents(CallbackFactory.create(this), contextManagerClient.context.getPackageName(), contextManagerClient.accountName, contextManagerClient.clientId, contextEventDispatcher);
        }
    }
}
