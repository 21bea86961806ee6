/*
 * Queued operation that registers a ContextDataListener with the remote context manager service.
 * ContextManagerApi.subscribe enqueues it, and doExecute runs against the ContextManagerClient. It
 * looks up or creates one wrapper for the listener in the client's cache, then calls
 * subscribeContextData with the filter, the package, account and client ids, and that wrapper. The
 * listener-to-wrapper map it fills is the same one UnsubscribeOperation2 removes entries from.
 */
package com.android.cts.gms.contextmanager;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.contextmanager.internal.CallbackFactory;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.ContextListener;
import com.android.cts.gms.contextmanager.internal.ContextManagerClient;
import com.android.cts.gms.contextmanager.internal.ContextManagerService2;
import com.android.cts.gms.contextmanager.internal.ContextStatusResult;
import com.google.android.contextmanager.cache.ContextManagerCache;

final class SubscribeOperation2 extends ContextStatusResult {
    final ContextFilter filter;
    final ContextDataListener listener;

    SubscribeOperation2(ApiClient2 apiClient2, ContextFilter contextFilter, ContextDataListener contextDataListener) {
        super(apiClient2);
        this.filter = contextFilter;
        this.listener = contextDataListener;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ContextManagerClient contextManagerClient = (ContextManagerClient) apiClient;
        ContextFilter contextFilter = this.filter;
        ContextDataListener contextDataListener = this.listener;
        // The filter must come from ContextFilterBuilder.build; any other ContextFilter fails this
        // cast.
        ContextDataFilterImpl contextDataFilterImpl = (ContextDataFilterImpl) contextFilter;
        contextManagerClient.ensureConnected();
        ContextManagerService2 contextManagerService2 = (ContextManagerService2) contextManagerClient.getService();
        // The callback is created from this operation, which is the object whose result the
        // pending call reports.
        CallbackFactory callback = CallbackFactory.create(this);
        String packageName = contextManagerClient.context.getPackageName();
        String accountName = contextManagerClient.accountName;
        String clientId = contextManagerClient.clientId;
        ContextManagerCache contextManager = contextManagerClient.getContextManager();
        // Reuse the wrapper already registered for this listener, creating it on first use.
        IInterface listenerWrapper = (IInterface) contextManager.listeners.get(contextDataListener);
        if (listenerWrapper == null) {
            // Wrappers are created with the cache's looper. Storing them under the listener is
            // what lets unsubscribe later find and remove the same wrapper.
            listenerWrapper = contextManager.listenerFactory.create(contextDataListener, contextManager.looper);
            contextManager.listeners.put(contextDataListener, listenerWrapper);
        }
        contextManagerService2.subscribeContextData(callback, packageName, accountName, clientId, contextDataFilterImpl, null, (ContextListener) listenerWrapper);
    }
}
