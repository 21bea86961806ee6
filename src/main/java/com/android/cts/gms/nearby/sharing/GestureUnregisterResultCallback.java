/*
 * Handles the outcome of a gesture unregister request. On success it disconnects the registrar's
 * shared client, reached through the parent callback; on failure it logs the status and leaves the
 * client connected.
 */
package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;

final class GestureUnregisterResultCallback implements ResultCallback
{
  final GestureUnregisterCallback parent;

  GestureUnregisterResultCallback(GestureUnregisterCallback parent)
  {
    this.parent = parent;
  }

  public final void onResult(ApiResult result)
  {
    Status status = (Status) result;
    if (status.isSuccess()) {
      parent.registrar.client.disconnect();
    } else {
      NearbyLog.logError("Failed to unregister: " + status);
    }
  }
}
