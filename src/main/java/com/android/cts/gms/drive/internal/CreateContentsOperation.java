/*
 * A queued operation that asks the connected Drive service to create new contents with a chosen
 * encoding. perform sends a CreateContentsRequest carrying that encoding, together with a
 * ContentsCallback bound to this operation.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class CreateContentsOperation extends DriveOperation {
    final DriveApiImpl driveApi;
    final int encoding;

    CreateContentsOperation(DriveApiImpl driveApiImpl, ApiClient2 apiClient2, int i) {
        super(apiClient2);
        this.driveApi = driveApiImpl;
        this.encoding = i;
    }

    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).createContents(new CreateContentsRequest(this.encoding), new ContentsCallback(this));
    }
}
