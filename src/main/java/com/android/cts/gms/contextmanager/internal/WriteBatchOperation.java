/*
 * Operation, extending ContextStatusResult, that sends one WriteBatchImpl to the context manager
 * service. doExecute casts the client to ContextManagerClient and calls ensureConnected before
 * getService. It then passes a BatchCommitCallback tied to this operation, together with the
 * calling package name, account name, client id and the batch.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class WriteBatchOperation extends ContextStatusResult
{

    final WriteBatchImpl batch;

    WriteBatchOperation(WriteBatchImpl batch, ApiClient2 apiClient)
    {
        super(apiClient);
        this.batch = batch;
    }

    @Override
    protected final void doExecute(ApiClient client)
        throws RemoteException
    {
        ContextManagerClient contextManagerClient = (ContextManagerClient)client;
        WriteBatchImpl batch = this.batch;
        contextManagerClient.ensureConnected();
        ((ContextManagerService2)contextManagerClient.getService()).writeContextBatch(CallbackFactory.create(new BatchCommitCallback(contextManagerClient, batch, this)), contextManagerClient.context.getPackageName(), contextManagerClient.accountName, contextManagerClient.clientId, batch);
    }
}
