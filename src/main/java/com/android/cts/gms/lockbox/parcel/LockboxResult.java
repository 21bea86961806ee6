/*
 * Pairs a call Status with an optional Status2 state. The two flag getters delegate to that state,
 * so they throw NullPointerException when the state is null, which is how createResult builds
 * failure results.
 */
package com.android.cts.gms.lockbox.parcel;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.lockbox.StateResult;
import com.android.cts.gms.lockbox.Status2;

final class LockboxResult implements StateResult {
  private final Status status;
  private final Status2 state;

  LockboxResult(Status status, Status2 state) {
    this.status = status;
    this.state = state;
  }

  final public Status getStatus() {
    return status;
  }

  final public boolean isLoggingEnabled() {
    return state.isLoggingEnabled();
  }

  final public boolean isUsageEnabled() {
    return state.isUsageEnabled();
  }
}
