/*
 * Builds the connection client for the auto-backup API: each build request is handed to the
 * AutoBackupClient constructor, and the factory reports the largest possible int as its priority.
 */
package com.android.cts.gms.photos.autobackup;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupClient;

final class AutoBackupClientFactory implements ClientBuilder {
  AutoBackupClientFactory() {}

  @Override
  public final int getPriority() {
    return Integer.MAX_VALUE;
  }

  /**
   * clientOptions is not forwarded; only the context, looper, settings and the two connection
   * listeners reach the client.
   */
  @Override
  public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
      Object clientOptions, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener failedListener) {
    return new AutoBackupClient(context, looper, clientSettings, connectionCallbacks, failedListener);
  }
}
