/*
 * Base for attestation operations: each instance creates its own callback bound to itself, and a
 * failure status becomes a result with no payload.
 */
package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class AttestationOperation extends SafetyNetOperation {
  protected SafetyNetCallbacks callback = new AttestationCallbackImpl(this);

  @Override
  protected final ApiResult createFailedResult(Status status) {
    return new AttestationResultImpl(status, null);
  }

  public AttestationOperation(ApiClient2 client) {
    super(client);
  }
}
