package com.android.cts.gms.safetynet;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * Entry point for the attestation API of the SafetyNet client.
 */
public interface AttestationApi {
  /**
   * Starts an attestation on the given client.
   *
   * @param client The SafetyNet client
   * @param nonce The nonce sent with the attestation request.
   * @return The pending result of the attestation.
   */
  public abstract PendingResult attest(ApiClient2 client, byte[] nonce);
}
