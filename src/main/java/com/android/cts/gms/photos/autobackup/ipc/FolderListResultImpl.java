/*
 * Result that FolderListBase.createResult builds from a Status alone. It keeps the originating
 * request and reports the given status through getStatus.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.FolderListResult;

import java.util.List;

final class FolderListResultImpl implements FolderListResult {

    /**
     * The request whose createResult produced this object.
     */
    final FolderListBase owner;
    final Status status;

    FolderListResultImpl(FolderListBase folderlistbase, Status status1) {
        this.owner = folderlistbase;
        this.status = status1;
    }

    @Override
    public final List getFolders() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
