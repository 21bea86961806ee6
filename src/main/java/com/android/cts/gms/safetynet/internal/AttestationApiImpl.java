package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.safetynet.AttestationApi;

/**
 * Implementation of {@link com.android.cts.gms.safetynet.AttestationApi}. See {@link com.android.cts.gms.safetynet.SafetyNet#API_IMPL}.
 * @hide
 */
public final class AttestationApiImpl implements AttestationApi {
  /**
   * Queues an attestation call on the given client.
   *
   * @param client used to run the call.
   * @param nonce the nonce passed to the service.
   * @return the pending result of the call.
   */
  @Override
  public final PendingResult attest(ApiClient2 client, byte[] nonce) {
    // Runs asynchronously; the result is filled in once the service calls back through the
    // operation's callback.
    return client.enqueue(
        new AttestationCall(this, client, nonce));
  }
}
