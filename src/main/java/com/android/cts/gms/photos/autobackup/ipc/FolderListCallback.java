/*
 * Turns the service's onSettingsListed reply, an int status code plus a list, into a Status. It
 * then completes the owning FolderListRequest with a FolderListReply holding both.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.ipc.results.FolderListReply;

import java.util.List;

final class FolderListCallback extends AutoBackupCallbacksAdapter {

    final FolderListRequest request;

    FolderListCallback(FolderListRequest folderlistrequest) {
        this.request = folderlistrequest;
    }

    @Override
    public final void onSettingsListed(int status, List list) {
        Status status1 = new Status(status);
        request.setResult(new FolderListReply(status1, list));
    }
}
