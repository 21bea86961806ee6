/*
 * Ends the work of ConnectAndSendTask: once the help request yields a result, it disconnects the
 * task's session client.
 */
package com.android.cts.gms.googlehelp;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class ShowHelpCallback
  implements ResultCallback
{
  final ConnectAndSendTask task;

  ShowHelpCallback(ConnectAndSendTask paramConnectAndSendTask)
  {
    this.task = paramConnectAndSendTask;
  }

  @Override
  public final void onResult(ApiResult paramApiResult)
  {
    // Disconnects without inspecting the result, so success and failure end the same way.
    this.task.session.apiClient.disconnect();
  }
}
