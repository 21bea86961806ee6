/*
 * A schedulable task that, when executed, starts one ACL fetch for its account through the network
 * manager's client, passing results to the AclUpdateCallback it was built with. Equality and
 * hashing depend only on the account, so two tasks for the same account count as the same task,
 * which lets AclUpdateManager check whether a fetch is already queued.
 */
package com.google.android.contextmanager.acl;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.Task2;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.event.EventHandler;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.network.FetchEnvironment;
import com.google.android.contextmanager.network.fetch.AclFetchWorker;

import java.util.Arrays;

/**
 * Tasks for updating the ACL for a particular account.
 */
final class AclFetchTask implements Task2 {
  private final AccountId account;
  private final AclUpdateCallback callback;

  public AclFetchTask(AccountId accountId, AclUpdateCallback aclCallback) {
    this.account = accountId;
    this.callback = aclCallback;
  }

  @Override
  public final void execute() {
    FetchEnvironment net = Modules.getNetworkManager();
    AccountId accountId = this.account;
    AclUpdateCallback aclUpdateCallback = this.callback;
    EventHandler eventHandler = Modules.getEventHandler();
    WorkInfo workInfo = TaskNames.forTask("NetworkManager#getAcl");
    AclFetchWorker aclFetch = new AclFetchWorker(net.client, accountId, aclUpdateCallback, eventHandler);
    aclFetch.start(workInfo);
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AclFetchTask)) {
      return false;
    }
    // The callback is not compared, so tasks for one account are equal even with different
    // callbacks.
    return ((AclFetchTask) obj).account.equals(this.account);
  }

  @Override
  public final int hashCode() {
    // Uses the account plus a constant class name, so equal tasks always share a hash.
    return Arrays.hashCode(new Object[]{this.account, getClass().getSimpleName()});
  }
}
