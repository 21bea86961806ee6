/*
 * Result of a context query: keeps the status together with the context and relation data holders,
 * and wraps each non-null holder in its buffer type. getStatus exposes the status.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.contextmanager.ContextDataBuffer;
import com.android.cts.gms.contextmanager.ContextResult;
import com.android.cts.gms.contextmanager.RelationBuffer;

final class ContextQueryResult implements ContextResult {
   final CallbackFactory owner;
   final DataHolder contextData;
   final DataHolder relationData;
   private final ContextDataBuffer contextDataBuffer;
   private final RelationBuffer relationDataBuffer;
   final Status status;

   ContextQueryResult(CallbackFactory fac, DataHolder context, DataHolder relation, Status st) {
      this.owner = fac;
      this.contextData = context;
      this.relationData = relation;
      this.status = st;
      // A null holder leaves its buffer null instead of wrapping an empty one; for example, a
      // query that returned only relations has no ContextDataBuffer.
      contextDataBuffer = context == null ? null : new ContextDataBuffer(context);
      relationDataBuffer = relation != null ? new RelationBuffer(relation) : null;
   }

   @Override
   public final Status getStatus() {
      return status;
   }
}
