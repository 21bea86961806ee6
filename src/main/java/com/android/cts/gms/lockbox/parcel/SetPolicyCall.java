/*
 * Queued write that sends an account name and a string value to the service's setPolicy.
 * LockboxApiImpl.clearPolicy creates it with both set to null.
 */
package com.android.cts.gms.lockbox.parcel;

import android.accounts.Account;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.lockbox.LockboxCall;

final class SetPolicyCall extends LockboxCall {
  final Account account;
  final String policyValue;
  final LockboxApiImpl outer;

  SetPolicyCall(LockboxApiImpl outer, ApiClient2 api, Account account, String value) {
    super(api);
    this.outer = outer;
    // The given account and value are kept and sent to the service.
    this.account = account;
    this.policyValue = value;
  }

  public final ApiResult createResult(Status status) {
    return status;
  }

  protected final void doWork(ApiClient client) throws RemoteException {
    LockboxClient lc = (LockboxClient) client;
    // Unlike SetAccountStateCall, this accepts a null account and sends it as a null name, which
    // is the case clearPolicy uses.
    String name = null;
    if (account != null) {
      name = account.name;
    }
    String countryCode = policyValue;
    // This throws before any binder call when the client is not connected, so the policy is not
    // sent.
    lc.checkConnected();
    ((ILockboxService) lc.getService()).setPolicy(name, countryCode);
    setResult((ApiResult) Status.SUCCESS);
  }
}
