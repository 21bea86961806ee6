/*
 * Accepts an account only when its type is "com.google" and the credentials store reports that it
 * has the account; both operations in this package run device accounts through it.
 */
package com.android.cts.gms.auth.api.credentials.operation;

import android.accounts.Account;
import android.util.Log;

import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.common.util.Predicate;

final class AccountFilter implements Predicate {
  private CredentialsManager store;

  @Override
  public final boolean test(Object obj) {
    return isEligibleAccount((Account) obj);
  }

  AccountFilter(CredentialsManager store) {
    this.store = store;
  }

  /**
   * Determines if this is a Google account that the store accepts for credentials.
   */
  private boolean isEligibleAccount(Account account) {
    try {
      return "com.google".equals(account.type) && store.hasAccount(account.name);
    } catch (SettingsException e) {
      // A settings failure counts as not eligible, so the account is dropped from the filtered
      // list rather than stopping the caller.
      Log.e("CredentialsApi", "Unable to retrieve settings", e);
      return false;
    }
  }
}
