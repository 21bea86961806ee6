/*
 * Handles the outcome of a gesture registration by casting the result to Status. It logs an error
 * when the registration failed and does nothing on success.
 */
package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;

final class GestureRegisterResultCallback implements ResultCallback {
  final GestureRegisterCallback parent;

  GestureRegisterResultCallback(GestureRegisterCallback parent) {
    this.parent = parent;
  }

  public final void onResult(ApiResult result) {
    Status status = (Status) result;
    if (!status.isSuccess()) {
      NearbyLog.logError("Failed to register: " + status);
    }
  }
}
