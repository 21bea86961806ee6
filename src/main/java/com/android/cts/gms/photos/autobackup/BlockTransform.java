/*
 * Holds static singletons for the auto-backup API: the options, the client factory, the Api handle
 * built from them, and the request implementation.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupApiImpl;

public final class BlockTransform {
  public static final ApiOptions autoBackupClient = new ApiOptions();

  /**
   * Static fields initialize in textual order, so this must stay above autoBackupApiHandle or the
   * Api would receive null.
   */
  private static final ClientBuilder clientFactory = new AutoBackupClientFactory();

  public static final Api autoBackupApiHandle = new Api(clientFactory, autoBackupClient);

  public static final AutoBackupRequests autoBackupRequests = new AutoBackupApiImpl();
}
