/*
 * Completes a RemoveFolderRequest from the service's onPaused reply. The int code is turned into a
 * Status, which is set directly as the result with no reply wrapper.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class RemoveFolderCallback extends AutoBackupCallbacksAdapter
{

  final RemoveFolderRequest request;

  RemoveFolderCallback(RemoveFolderRequest removefolderrequest)
  {
    super();
    request = removefolderrequest;
  }

  @Override
  public final void onPaused(int i)
  {
    request.setResult((ApiResult) new Status(i));
  }
}
