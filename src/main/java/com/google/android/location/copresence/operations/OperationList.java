/*
 * Append-only, unsynchronized list of OperationEntry records for one CopresenceStateManager.
 * addEntry wraps its arguments in a new entry with version 0 and this list as back-reference;
 * getEntryIds returns their ids in insertion order.
 */
package com.google.android.location.copresence.operations;

import com.android.cts.gms.location.copresence.internal.PublishOperation;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnpublishOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;

import java.util.ArrayList;
import java.util.Iterator;

final class OperationList {
   final ArrayList entries;
   final CopresenceStateManager owner;

   public OperationList(CopresenceStateManager owner) {
      this.owner = owner;
      this.entries = new ArrayList();
   }

   public final void addEntry(long entryId, int type, String packageName, SubscribeOperation subscribeOperation, UnsubscribeOperation unsubscribeOperation, PublishOperation publishOperation, UnpublishOperation unpublishOperation) {
      this.entries.add(new OperationEntry(this, entryId, type, packageName, 0, subscribeOperation, unsubscribeOperation, publishOperation, unpublishOperation));
   }

   public final ArrayList getEntryIds() {
      ArrayList ids = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         // Ids are boxed into a fresh list with duplicates kept; an empty list yields an empty
         // result.
         ids.add(Long.valueOf(((OperationEntry)iterator.next()).entryId));
      }

      return ids;
   }
}
