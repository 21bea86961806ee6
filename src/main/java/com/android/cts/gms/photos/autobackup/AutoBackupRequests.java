/*
 * Declares the auto-backup requests a client can issue; every method takes an ApiClient2 and
 * returns a PendingResult instead of the data itself, covering settings reads and writes, account
 * enabling and removal, folder addition and status queries.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;

public interface AutoBackupRequests {
  PendingResult getSettings(ApiClient2 client);

  PendingResult saveSettings(ApiClient2 client, AutoBackupSettings settings);

  PendingResult enableAccount(ApiClient2 client, String str);

  PendingResult addFolder(ApiClient2 client, String path, LocalFolder folder);

  PendingResult getBackupStatus(ApiClient2 client);

  PendingResult removeAccount(ApiClient2 client, String accountName);

  PendingResult getFolderStatus(ApiClient2 client, String folderContentUri);

}
