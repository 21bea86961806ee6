/*
 * Makes its AccountLookup rebuild the account set when the system's login accounts change.
 */
package com.google.android.location.copresence.accounts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class AccountChangeReceiver extends BroadcastReceiver
{
  final AccountLookup lookup;

  private AccountChangeReceiver(AccountLookup paramAccountLookup)
  {
    this.lookup = paramAccountLookup;
  }

  AccountChangeReceiver(AccountLookup paramAccountLookup, byte paramByte)
  {
    this(paramAccountLookup);
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Only the login-accounts-changed action triggers work; any other action is ignored.
    if ("android.accounts.LOGIN_ACCOUNTS_CHANGED".equals(paramIntent.getAction()))
    {
      if (CopresenceLog.isLoggable(Log.VERBOSE))
        CopresenceLog.verbose("CopresenceAccountManager: System Login Accounts have changed");
      // refreshAccounts may fetch gaia ids over the network for newly found accounts.
      this.lookup.refreshAccounts();
    }
  }
}
