/*
 * Disconnects its client as soon as any result arrives, whether the request succeeded or failed;
 * neither the result nor the manager is examined.
 */
package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class DisconnectCallback implements ResultCallback {
  final CopresenceManager manager;
  final ApiClient2 client;

  DisconnectCallback(CopresenceManager manager, ApiClient2 client) {
    this.manager = manager;
    this.client = client;
  }
            
  public final void onResult(ApiResult result) {
    client.disconnect();
  }
}
