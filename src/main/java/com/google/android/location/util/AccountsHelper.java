package com.google.android.location.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;

import com.android.cts.gms.common.util.VersionUtil;

/**
 * AccountsHelper provides access to device Google accounts.
 */

public final class AccountsHelper extends MerchantStore {
  private final AccountManager accountManager;

  public AccountsHelper(final Context context) {
    accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
  }

  @Override
  public final Account[] getAccounts() {
    // Only accounts of type "com.google" are returned.
    return accountManager.getAccountsByType("com.google");
  }

  /**
   * Returns the previous name of the account, or null below API 21.
   */
  @Override
  public final String getPreviousName(Account account) {
    // getPreviousName exists only from API 21.
    return VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) ? accountManager.getPreviousName(account) : null;
  }
}
