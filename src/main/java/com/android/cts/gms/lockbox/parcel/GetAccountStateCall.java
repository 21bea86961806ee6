/*
 * Queued read that asks the bound lockbox service for one account's state and wraps the reply in a
 * LockboxResult. LockboxApiImpl.getState(api, account) creates it, and doWork runs it against a
 * connected LockboxClient.
 */
package com.android.cts.gms.lockbox.parcel;

import android.accounts.Account;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.lockbox.LockboxCall;
import com.android.cts.gms.lockbox.Status2;

final class GetAccountStateCall extends LockboxCall {
  final Account account;
  final LockboxApiImpl outer;

  GetAccountStateCall(LockboxApiImpl outer, ApiClient2 api, Account account) {
    super(api);
    this.outer = outer;
    this.account = account;
  }

  /**
   * The result built for a non-success status carries a null state, so calling isLoggingEnabled or
   * isUsageEnabled on it throws NullPointerException.
   */
  public final ApiResult createResult(Status status) {
    return new LockboxResult(status, (Status2) null);
  }

  protected final void doWork(ApiClient client) throws RemoteException {
    LockboxClient lc = (LockboxClient) client;
    // A null account throws NullPointerException here, before any connection check or binder call.
    String accountName = account.name;
    lc.checkConnected();
    // The proxy returns null when the service wrote a 0 presence marker, and that null is still
    // stored in a SUCCESS result.
    LockboxState status = ((ILockboxService) lc.getService()).getState(accountName);
    setResult((ApiResult)(new LockboxResult(Status.SUCCESS, status)));
  }
}
