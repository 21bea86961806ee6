package com.google.android.contextmanager.retention.tasks;

import android.content.Context;

import com.android.cts.gms.common.util.TimeSource;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextManagerStore;

/** Deletes the contexts that ended before the retention period of every known account. */
public final class RetentionPruneTask {
  private final ContextManagerStore store;
  private final Context context;

  public RetentionPruneTask(ContextManagerStore store, Context context) {
    this.store = store;
    this.context = context;
  }

  public final void run(WorkInfo workInfo) {
    // For example, with now at 1,000,000,000 ms and a retention of 86,400,000 ms (one day), the
    // cutoff is 913,600,000.
    long cutoff = TimeSource.getInstance().currentTimeMillis()
        - ConfigFlags.getMaxGlobalRetentionTimeMillis();
    int pruned = 0;
    // Only accounts the account manager lists are pruned; contexts of other accounts stay.
    for (AccountId account : Modules.getAccountManager().getAccounts()) {
      pruned += store.pruneBefore(account, cutoff);
    }
    // pruned is the sum of pruneBefore's counts over all accounts.
    ContextLogger.debug("RetentionManager", "Pruned " + pruned + " contexts (" + workInfo.label + ").");
  }
}
