/*
 * Task that getAccountByName posts on a miss; it runs addAccountByName and drops the result, which
 * listeners learn through the added event.
 */
package com.google.android.location.copresence.accounts;

final class AccountLookupRunnable
  implements Runnable
{
  final AccountLookup lookup;
  final String name;

  AccountLookupRunnable(AccountLookup paramAccountLookup, String paramName)
  {
    this.lookup = paramAccountLookup;
    this.name = paramName;
  }

  @Override
  public final void run()
  {
    AccountLookup.addAccountByName(this.lookup, this.name);
  }
}
