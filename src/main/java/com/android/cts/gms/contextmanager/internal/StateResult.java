/*
 * Immutable holder for a state-stream result: a status plus a count and a timestamp, the same
 * values onStateResult receives. getStatus returns the status, and the other fields are
 * package-private.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.contextmanager.statestream.StateStreamResult;

final class StateResult implements StateStreamResult {
   final CallbackFactory owner;
   final Status status;
   final int count;
   final long timestamp;

   StateResult(CallbackFactory fac, Status st, int ct, long ts) {
      this.owner = fac;
      this.status = st;
      this.count = ct;
      this.timestamp = ts;
   }

   @Override
   public final Status getStatus() {
      return status;
   }
}
