package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/**
 * The pending-result binder sent with each request: turns each reply of the service into its
 * result object and hands it to the waiting call or callback.
 */
public final class CallbackFactory extends ContextManagerPendingResultStub {
   private final ResultCallback2 callback;

   private CallbackFactory(ResultCallback2 callback) {
      this.callback = callback;
   }

   /**
    * Each instance carries one callback, so every request needs its own.
    */
   public static CallbackFactory create(ResultCallback2 callback) {
      return new CallbackFactory(callback);
   }

   @Override
   public final void onResult(Status status) {
      // Status replies go to the callback unwrapped; the other replies are wrapped with this
      // factory and their status.
      callback.onResult(status);
   }

   @Override
   public final void onStateResult(Status status, int count, long timestamp) {
      callback.onResult(new StateResult(this, status, count, timestamp));
   }

   @Override
   public final void onDataResult(Status status, DataHolder contextData, DataHolder relationData) {
      callback.onResult(new ContextQueryResult(this, contextData, relationData, status));
   }

   @Override
   public final void onBatchResult(Status status, WriteBatchImpl writeBatchImpl) {
      callback.onResult(new BatchResult(this, status, writeBatchImpl));
   }
}
