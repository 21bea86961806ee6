/*
 * Receives the service's attestation reply and completes the owning operation by wrapping the
 * status and data in an AttestationResultImpl; null data gives a null JWS result.
 */
package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;

final class AttestationCallbackImpl extends AttestationCallbacks {
  final AttestationOperation operation;

  AttestationCallbackImpl(AttestationOperation attestationOp) {
    super();
    this.operation = attestationOp;
  }

  @Override
  public final void onResult(Status status, AttestationData data) {
    operation.setResult(new AttestationResultImpl(status, data));
  }
}
