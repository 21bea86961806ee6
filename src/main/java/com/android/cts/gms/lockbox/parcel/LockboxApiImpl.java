/*
 * Turns each API request into a call object and queues it on the ApiClient2. The state read goes
 * through enqueue, while the settings and policy writes go through enqueueWrite.
 */
package com.android.cts.gms.lockbox.parcel;

import android.accounts.Account;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.lockbox.BlockTransform;
import com.android.cts.gms.lockbox.Info;

public final class LockboxApiImpl implements BlockTransform  {
  public final PendingResult getState(ApiClient2 api, Account account) {
    return api.enqueue(new GetAccountStateCall(this, api, account));
  }

  /**
   * This overload writes: it queues a SetAccountStateCall that sends info as the account's
   * settings.
   */
  public final PendingResult getState(ApiClient2 api, Account account, Info info) {
    return api.enqueueWrite(new SetAccountStateCall(this, api, account, info));
  }

  public final PendingResult clearPolicy(ApiClient2 api) {
    // Both the account and the value are null, so the service receives two null strings through
    // setPolicy.
    return api.enqueueWrite(new SetPolicyCall(this, api, (Account) null, (String) null));
  }
}
