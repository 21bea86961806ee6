package com.google.android.location.util;

import android.accounts.Account;

/**
 * The device accounts that location code works with.
 */
public abstract class MerchantStore {
  /**
   * Implementations supply the accounts and each one's previous name.
   */
  public abstract Account[] getAccounts();

  public abstract String getPreviousName(Account account);
}
