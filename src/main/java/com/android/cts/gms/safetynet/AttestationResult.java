package com.android.cts.gms.safetynet;

import com.android.cts.gms.common.api.ApiResult;

/**
 * Interface for the result of an attestation call made through {@link AttestationApi}.
 */
public interface AttestationResult extends ApiResult {
  /**
   * Returns the attestation payload, or null if there is none.
   */
  public abstract String getJwsResult();
}
