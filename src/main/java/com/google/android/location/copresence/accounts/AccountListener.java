/*
 * Receives the events AccountLookup sends when it adds an account to its set or drops one from it.
 */
package com.google.android.location.copresence.accounts;

public abstract interface AccountListener
{
  public abstract void onAccountAdded(AccountInfo paramAccountInfo);

  public abstract void onAccountRemoved(AccountInfo paramAccountInfo);
}
