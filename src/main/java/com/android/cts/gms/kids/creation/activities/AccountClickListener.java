/*
 * Handles a tap in the account-choice dialog built by AccountDialogFragment. Rows that map to an
 * existing account pass that account's name and the redirect URL to the listener. The trailing
 * extra row asks AccountManager to add a new account, and the result comes back through the stored
 * callback.
 */
package com.android.cts.gms.kids.creation.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

final class AccountClickListener implements DialogInterface.OnClickListener {
  final AccountDialogFragment fragment;
  final Account[] accounts;
  final AccountDialogListener listener;
  final List<String> accountList;
  final String redirectUrl;
  final AccountManager accountManager;
  final Activity activity;
  final AccountManagerCallback callback;

  AccountClickListener(AccountDialogFragment fragment, Account[] accounts,
      AccountDialogListener dialogListener, List<String> accountList,
      String redirectUrl, AccountManager accountManager,
      Activity activity, AccountManagerCallback callback) {
    this.fragment = fragment;
    this.accounts = accounts;
    this.listener = dialogListener;
    this.accountList = accountList;
    this.redirectUrl = redirectUrl;
    this.accountManager = accountManager;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface di, int i) {
    // Rows 0 to accounts.length-1 line up with accountList, since that list is built from the same
    // array in the same order. With two accounts, index 2 is the appended add-account row and goes
    // to the else branch.
    if (i < this.accounts.length) {
      listener.onAccountChosen(this.accountList.get(i), this.redirectUrl);
    } else {
      // Passing the activity lets the account authenticator launch its own sign-in screens. The
      // stored callback then receives the result bundle.
      this.accountManager.addAccount("com.google",
          null, null, null,
          this.activity,
          this.callback, null);
    }
  }
}
