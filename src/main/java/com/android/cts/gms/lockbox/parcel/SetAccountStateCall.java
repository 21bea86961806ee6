/*
 * Queued write that sends an Info settings object for one account to the service through
 * setSettings, and then reports plain success. LockboxApiImpl's three-argument getState creates
 * it.
 */
package com.android.cts.gms.lockbox.parcel;

import android.accounts.Account;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.lockbox.Info;
import com.android.cts.gms.lockbox.LockboxCall;

final class SetAccountStateCall extends LockboxCall {
  final Account account;
  final Info settings;
  final LockboxApiImpl outer;

  SetAccountStateCall(LockboxApiImpl outer, ApiClient2 api, Account account, Info info) {
    super(api);
    this.outer = outer;
    this.account = account;
    settings = info;
  }

  public final ApiResult createResult(Status status) {
    // The Status itself is the result, because this write returns no data.
    return status;
  }

  protected final void doWork(ApiClient client) throws RemoteException {
    LockboxClient lc = (LockboxClient) client;
    // A null account throws NullPointerException here, before checkConnected.
    String name = account.name;
    Info parcelInfo = settings;
    lc.checkConnected();
    ILockboxService service = (ILockboxService) lc.getService();
    // A RemoteException propagates out of doWork, so setResult with SUCCESS is reached only after
    // the service call returns.
    service.setSettings(name, parcelInfo);
    setResult((ApiResult) Status.SUCCESS);
  }
}
