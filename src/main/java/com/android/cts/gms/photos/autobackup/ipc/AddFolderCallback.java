/*
 * Receives the service's onFolderAdded reply and completes the owning AddFolderRequest with an
 * AddFolderReply that holds both the returned Status and the LocalFolder.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.results.AddFolderReply;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

final class AddFolderCallback extends AutoBackupCallbacksAdapter {

    /**
     * The request this callback completes; it is fixed at construction, so one callback serves
     * exactly one request.
     */
    final AddFolderRequest request;

    AddFolderCallback(AddFolderRequest addfolderrequest) {
        this.request = addfolderrequest;
    }

    @Override
    public final void onFolderAdded(Status status, LocalFolder status2) {
        request.setResult(new AddFolderReply(status, status2));
    }
}
