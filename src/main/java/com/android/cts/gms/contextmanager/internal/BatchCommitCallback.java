/*
 * Merges a committed write batch back into the caller's original batch, then forwards the status.
 * On success, the contexts to write and the delete keys of the returned batch are paired by index
 * with the originals, and each original object takes the committed bytes and metadata. The wrapped
 * callback receives the status last, after any merge.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;

import java.util.ArrayList;

final class BatchCommitCallback implements ResultCallback2 {
   final ContextManagerClient client;
   final WriteBatchImpl batch;
   final ResultCallback2 callback;

   BatchCommitCallback(ContextManagerClient client, WriteBatchImpl batch, ResultCallback2 callback) {
      this.client = client;
      this.batch = batch;
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      // Any result other than a WriteBatchProvider, such as BatchResult, fails this cast.
      WriteBatchProvider provider = (WriteBatchProvider)result;
      if (provider.getStatus().isSuccess()) {
         // Apply the committed batch's values to the original batch.
         WriteBatchImpl newBatch = provider.getWriteBatch();
         ArrayList<ContextData> oldContextsToWrite = this.batch.contextsToWrite;
         ArrayList<ContextData> newContextsToWrite = newBatch.contextsToWrite;
         // A null original list must be matched by a null returned one, checked with checkIsNull.
         if (oldContextsToWrite == null) {
            ArgumentChecks.checkIsNull(newBatch.contextsToWrite);
         } else {
            int i1 = oldContextsToWrite.size();
            // Pairing is by position: three contexts sent must come back as three, with index 0
            // matching index 0.
            ArgumentChecks.checkArgument(i1 == newContextsToWrite.size());

            int i2 = 0;
            while (i2 < i1) {
               ContextData oldContext = oldContextsToWrite.get(i2);
               ContextData newContext = newContextsToWrite.get(i2);
               ArgumentChecks.checkArgument(oldContext.equals(newContext));
               // The original object is updated in place, so code holding it sees the commit;
               // proto and cachedMetadata are reset to null.
               oldContext.bytes = newContext.bytes;
               oldContext.committedMetadata = newContext.committedMetadata;
               oldContext.proto = null;
               oldContext.cachedMetadata = null;
               ++i2;
               oldContext.onCommitted();
            }
         }

         ArrayList<Relation> old = this.batch.deleteKeys;
         ArrayList<Relation> newDeleteKeys = newBatch.deleteKeys;
         if (old == null) {
            ArgumentChecks.checkIsNull(newBatch.deleteKeys);
         } else {
            // Same index pairing as above, applied to the relations in deleteKeys.
            int i = old.size();
            ArgumentChecks.checkArgument(i == newDeleteKeys.size());

            int i2 = 0;
            while (i2 < i) {
               Relation oldRelation = old.get(i2);
               Relation newRelation = newDeleteKeys.get(i2);
               ArgumentChecks.checkArgument(oldRelation.equals(newRelation));
               oldRelation.protoBytes = newRelation.protoBytes;
               oldRelation.committedMetadata = newRelation.committedMetadata;
               oldRelation.proto = null;
               oldRelation.cachedMetadata = null;
               ++i2;
               oldRelation.onCommitted();
            }
         }
      }

      // Also reached on failure, when neither list is touched.
      callback.onResult(provider.getStatus());
   }
}
