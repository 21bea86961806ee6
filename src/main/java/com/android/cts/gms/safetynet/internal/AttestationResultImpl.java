/*
 * Immutable attestation result pairing a status with optional AttestationData.
 */
package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;
import com.android.cts.gms.safetynet.AttestationResult;

final class AttestationResultImpl implements AttestationResult {
  // Fields
  private final Status status;
  private final AttestationData data;

  // Constructor
  public AttestationResultImpl(Status status, AttestationData data) {
    this.status = status;
    this.data = data;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final String getJwsResult() {
    // A missing data object and a data object whose payload is null both yield null.
    return data == null ? null : data.payload;
  }
}
