/*
 * Entry point for the auto-backup calls. Each method wraps its arguments in a request object tied
 * to this instance and hands it to the given ApiClient2. The returned PendingResult is completed
 * later, when that request's service callback calls setResult. Six methods go through enqueue, and
 * saveSettings goes through execute.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.photos.autobackup.AutoBackupRequests;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

public final class AutoBackupApiImpl
  implements AutoBackupRequests
{

  public AutoBackupApiImpl()
  {
  }

  @Override
  public final PendingResult addFolder(ApiClient2 apiclient, String s, LocalFolder localfolder)
  {
    return apiclient.enqueue(new AddFolderRequest(this, apiclient, s, localfolder));
  }

  @Override
  public final PendingResult enableAccount(ApiClient2 apiclient, String s)
  {
    // Builds a FolderQueryRequest, whose execute passes the string to the service's
    // requestFolders.
    return apiclient.enqueue(new FolderQueryRequest(this, apiclient, s));
  }

  @Override
  public final PendingResult getBackupStatus(ApiClient2 apiclient)
  {
    return apiclient.enqueue(new MigrationStatusRequest(this, apiclient));
  }

  @Override
  public final PendingResult getFolderStatus(ApiClient2 apiclient, String s)
  {
    return apiclient.enqueue(new StatusRequest(this, apiclient, s));
  }

  @Override
  public final PendingResult getSettings(ApiClient2 apiclient)
  {
    // Builds a FolderListRequest, which calls the service's startAutoBackup and completes from
    // onSettingsListed.
    return apiclient.enqueue(new FolderListRequest(this, apiclient));
  }

  @Override
  public final PendingResult removeAccount(ApiClient2 apiclient, String s)
  {
    return apiclient.enqueue(new RemoveFolderRequest(this, apiclient, s));
  }

  @Override
  public final PendingResult saveSettings(ApiClient2 apiclient, AutoBackupSettings autobackupsettings)
  {
    // Same request-and-callback pattern as the other methods, but it is handed to
    // ApiClient2.execute rather than enqueue.
    return apiclient.execute(new UpdateSettingsRequest(this, apiclient, autobackupsettings));
  }
}
