/*
 * Handles the service's onFoldersListed reply by converting the int status code to a Status. It
 * then completes the owning FolderQueryRequest with a FolderQueryReply holding that status and the
 * list.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.results.FolderQueryReply;

import java.util.List;

final class FolderQueryCallback extends AutoBackupCallbacksAdapter {

    final FolderQueryRequest request;

    FolderQueryCallback(FolderQueryRequest folderqueryrequest) {
        this.request = folderqueryrequest;
    }

    @Override
    public final void onFoldersListed(int status, List list) {
        Status status1 = new Status(status);
        request.setResult(new FolderQueryReply(status1, list));
    }
}
