package com.android.cts.gms.lockbox;

import android.accounts.Account;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/**
 * The lockbox API: reads an account's state, writes its settings and clears the policy.
 */
public interface BlockTransform {
  PendingResult getState(ApiClient2 api, Account account);

  /**
   * The Info overload carries the settings to write for the account.
   */
  PendingResult getState(ApiClient2 api, Account account, Info info);

  PendingResult clearPolicy(ApiClient2 api);
}
