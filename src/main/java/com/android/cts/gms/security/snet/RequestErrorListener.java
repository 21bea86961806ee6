/*
 * Forwards any Volley error to the owning SnetRequester by calling onResult, ignoring the error
 * itself, just as a success does.
 */
package com.android.cts.gms.security.snet;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RequestErrorListener implements Response.ErrorListener {
  final SnetRequester owner;

  RequestErrorListener(SnetRequester owner) {
    this.owner = owner;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // Call onResult() on SnetRequester.
    owner.onResult();
  }
}
