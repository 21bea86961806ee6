/*
 * Plain holder for an account plus personal, enabled and suggested flags.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;

public final class AccountOptions {
  public Account account;
  public boolean isPersonal;
  public boolean isEnabled;
  public boolean isSuggested;
}
