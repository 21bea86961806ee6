/*
 * Pairs a status with the write batch the service returned, so BatchCommitCallback can read both
 * through WriteBatchProvider after casting its result.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.Status;

final class BatchResult implements WriteBatchProvider {
   final CallbackFactory owner;
   final Status status;
   final WriteBatchImpl batch;

   BatchResult(CallbackFactory fac, Status st, WriteBatchImpl batch) {
      this.owner = fac;
      this.status = st;
      this.batch = batch;
   }

   @Override
   public final Status getStatus() {
      return status;
   }

   @Override
   public final WriteBatchImpl getWriteBatch() {
      return batch;
   }
}
