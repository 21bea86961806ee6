/*
 * A result callback for an unsubscribe request; it takes no action on the result and does not read
 * its manager.
 */
package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;

final class UnsubscribeCallback implements ResultCallback {
  final CopresenceManager manager;

  UnsubscribeCallback(CopresenceManager manager) {
    this.manager = manager;
  }
          
  public final void onResult(ApiResult result) {}
}
