/*
 * Lists the device's media folders and reports each one, with its exclusion state from
 * ExcludedFolderStore, through onFoldersListed with code 0; onFailure reports 8 and a null list.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.google.android.libraries.social.autobackup.ExcludedFolderStore;
import com.google.android.libraries.social.autobackup.MediaFolder;
import com.google.android.libraries.social.autobackup.MediaFolders;
import com.google.android.libraries.social.binder.Binder;

import java.util.ArrayList;
import java.util.List;

public final class GetLocalFoldersOp implements ServiceOperation {
  private AutoBackupCallbacks backupClient;

  public GetLocalFoldersOp(AutoBackupCallbacks backupClient) {
    this.backupClient = backupClient;
  }

  @Override
  public final void execute(ServiceContext serviceContext) throws RemoteException {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    ExcludedFolderStore folderStore = (ExcludedFolderStore) Binder.get(service, ExcludedFolderStore.class);
    MediaFolder[] folders = MediaFolders.query(service, 0);

    // Sized to the query result; entries keep the order in which MediaFolders.query returned them.
    List<LocalFolder> localFolders = new ArrayList<>(folders.length);
    for (MediaFolder folder : folders) {
      // The numeric folder id is turned into a string because both LocalFolder and the exclusion
      // lookup key folders by that string; for example, id 42 becomes "42".
      String folderId = String.valueOf(folder.id);

      localFolders.add(new LocalFolder(folder.name, folderId, folderStore.isExcluded(folderId)));
    }

    // An empty query produces an empty list, which is still sent with code 0.
    backupClient.onFoldersListed(0, localFolders);
  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    backupClient.onFoldersListed(8, null);
  }
}
