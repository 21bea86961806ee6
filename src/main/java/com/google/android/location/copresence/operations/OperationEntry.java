/*
 * Immutable record of one queued operation inside an OperationList: its id, type, owning package
 * and operation payloads, one slot per kind. OperationList.addEntry creates these, passing itself
 * as the back-reference.
 */
package com.google.android.location.copresence.operations;

import com.android.cts.gms.location.copresence.internal.PublishOperation;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnpublishOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;

public final class OperationEntry {
   /**
    * Read back by OperationList.getEntryIds; nothing here enforces uniqueness.
    */
   public final long entryId;
   public final int type;
   public final String packageName;
   public final int version;
   public final SubscribeOperation subscribeOperation;
   public final UnsubscribeOperation unsubscribeOperation;
   public final PublishOperation publishOperation;
   public final UnpublishOperation unpublishOperation;
   final OperationList list;

   /**
    * Stores every argument as given except version; null payloads are accepted unchecked.
    */
   public OperationEntry(OperationList list, long entryId, int type, String packageName, int version, SubscribeOperation subscribeOperation, UnsubscribeOperation unsubscribeOperation, PublishOperation publishOperation, UnpublishOperation unpublishOperation) {
      this.list = list;
      this.entryId = entryId;
      this.type = type;
      this.packageName = packageName;
      // The passed version is ignored; entries always start at 0.
      this.version = 0;
      this.subscribeOperation = subscribeOperation;
      this.unsubscribeOperation = unsubscribeOperation;
      this.publishOperation = publishOperation;
      this.unpublishOperation = unpublishOperation;
   }
}
