/*
 * Completes a SingleNameRequest with the bare Status when the service replies through onCleared.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.Status;

final class SingleNameCallback extends BaseCallback {
  final SingleNameRequest request;

  SingleNameCallback(SingleNameRequest request) {
    this.request = request;
  }

  @Override
  public final void onCleared(Status status) {
    request.setResult(status);
  }
}
