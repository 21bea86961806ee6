/*
 * Service operation that enables or disables one local folder in ExcludedFolderStore, depending on
 * folder.enabled. It reports the same folder back through onFolderAdded, with Status(0) after the
 * store update or Status(8) from onFailure.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.google.android.libraries.social.autobackup.ExcludedFolderStore;
import com.google.android.libraries.social.binder.Binder;

public final class SetLocalFolderOp implements ServiceOperation {

    private final AutoBackupCallbacks resultSink;
    private LocalFolder folder;

    public SetLocalFolderOp(AutoBackupCallbacks callbacks, LocalFolder folder) {
        this.resultSink = callbacks;
        this.folder = folder;
    }

    @Override
    public final void runOnService(ServiceContext serviceContext) throws RemoteException {
        ExcludedFolderStore folderSettings = (ExcludedFolderStore) Binder.get((AutoBackupWorkService) serviceContext, ExcludedFolderStore.class);
        if (this.folder.enabled) {
            folderSettings.enableFolder(this.folder.folderId);
        } else {
            folderSettings.disableFolder(this.folder.folderId);
        }
        // The status is sent only after the store call returns, so if that call throws, this
        // success report is never sent.
        this.resultSink.onFolderAdded(new Status(0), this.folder);
    }

    @Override
    public final void onFailure(Status status) throws RemoteException {
        this.resultSink.onFolderAdded(new Status(8), this.folder);
    }
}
