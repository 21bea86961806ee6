/*
 * Base callback binder whose handlers throw UnsupportedOperationException; subclasses may override
 * onResult, but onError is final and so always throws.
 */
package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.safetynet.AttestationData;

public class AttestationCallbacks extends SafetyNetCallbacksStub {
  @Override
  public void onResult(Status status, AttestationData result) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onError(String error) {
    throw new UnsupportedOperationException();
  }
}
