/*
 * Removes a stored account identified by a string id and reports the outcome through the caller's
 * onPaused callback, sending 0 when the account was found and removed and 8 when it was not found
 * or the operation failed.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.google.android.libraries.social.account.AccountStore;

import com.google.android.libraries.social.binder.Binder;

public final class AccountRemovalOp implements ServiceOperation {
  private final AutoBackupCallbacks migrationClient;
  private final String accountId;

  public AccountRemovalOp(AutoBackupCallbacks migrationClient, String accountId) {
    this.migrationClient = migrationClient;
    this.accountId = accountId;
  }

  @Override
  public final void execute(ServiceContext serviceContext) throws RemoteException {
    AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
    AccountStore accountStore = (AccountStore) Binder.get(service, AccountStore.class);
    // The -1 check treats that return value as "no such account"; any other index, including 0, is
    // passed to removeAccount.
    int accountIndex = accountStore.idFor(this.accountId);
    if (accountIndex != -1) {
      accountStore.removeAccount(accountIndex);
      this.migrationClient.onPaused(0);
    } else {
      this.migrationClient.onPaused(8);
    }

  }

  @Override
  public final void onFailure(Status status) throws RemoteException {
    migrationClient.onPaused(8);
  }
}
