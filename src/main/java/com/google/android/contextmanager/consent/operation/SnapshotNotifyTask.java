/*
 * Delivers each entry of a copied consent map to the listener held by the owning
 * NotifyAllAccountsListenersTask, one call per account, on whichever executor runs this task.
 */
package com.google.android.contextmanager.consent.operation;

import com.google.android.contextmanager.account.AccountId;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class SnapshotNotifyTask
  implements Runnable
{
  final NotifyAllAccountsListenersTask outer;
  final HashMap<AccountId, Object> snapshot;

  SnapshotNotifyTask(NotifyAllAccountsListenersTask paramNotifyAllAccountsListenersTask, HashMap<AccountId, Object> paramHashMap)
  {
    this.outer = paramNotifyAllAccountsListenersTask;
    this.snapshot = paramHashMap;
  }

  public final void run() {
    Iterator localIterator = this.snapshot.entrySet().iterator();
    // Iteration follows HashMap order, so accounts arrive in no defined order.
    while (localIterator.hasNext()) {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      this.outer.listener.onConsentChanged((AccountId)localEntry.getKey(), localEntry.getValue());
    }
  }
}
