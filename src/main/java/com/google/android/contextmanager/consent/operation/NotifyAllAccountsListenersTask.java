/*
 * Brings a newly added consent listener up to date with every account already cached. run executes
 * on the manager's handler and copies the shared map into a plain HashMap. It then posts a
 * SnapshotNotifyTask to the listener's own executor, and that task reads this object's listener
 * field.
 */
package com.google.android.contextmanager.consent.operation;

import com.android.cts.gms.common.internal.cg;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.acl.ConsentListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NotifyAllAccountsListenersTask
  implements Runnable
{
  /**
   * Package-visible so that SnapshotNotifyTask can reach it.
   */
  final ConsentListener listener;
  private final WorkExecutor taskRunner;
  private final ConcurrentHashMap<AccountId, Object> listeners;

  public NotifyAllAccountsListenersTask(ConsentListener paramConsentListener, WorkExecutor paramWorkExecutor, ConcurrentHashMap<AccountId, Object> paramConcurrentHashMap)
  {
    this.listener = cg.a(paramConsentListener);
    this.taskRunner = cg.a(paramWorkExecutor);
    this.listeners = ((ConcurrentHashMap)cg.a(paramConcurrentHashMap));
  }

  public final void run() {
    // Copying first means the listener's executor walks a fixed snapshot that later writes to the
    // shared map cannot change; an empty map gives an empty snapshot and no listener calls.
    HashMap localHashMap = new HashMap();
    Iterator localIterator = this.listeners.entrySet().iterator();

    while (localIterator.hasNext()) {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      localHashMap.put(localEntry.getKey(), localEntry.getValue());
    }

    this.taskRunner.post(new SnapshotNotifyTask(this, localHashMap), TaskNames.forTask("NotifyConsentListenerOfAllAccounts+notifyListeners"));
  }
}
