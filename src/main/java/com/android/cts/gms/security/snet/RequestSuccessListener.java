/*
 * Forwards a successful Volley response to the owning SnetRequester's onResult and discards the
 * parsed response value.
 */
package com.android.cts.gms.security.snet;

import com.android.volley.Response;

final class RequestSuccessListener implements Response.Listener {
  final SnetRequester owner;

  RequestSuccessListener(SnetRequester owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(Object response) {
    // Call onResult() on SnetRequester.
    owner.onResult();
  }
}
