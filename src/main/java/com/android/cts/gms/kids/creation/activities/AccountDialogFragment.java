/*
 * Builds the account-choice dialog shown over the calling activity. The host activity must
 * implement AccountDialogListener. The dialog lists each account of type "com.google" and then an
 * add-account entry. Taps are handled by AccountClickListener, and accounts added from the dialog
 * report back through AccountDialogCallback. Create instances with newInstance so the redirect URL
 * argument is present.
 */
package com.android.cts.gms.kids.creation.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A DialogFragment that displays a dialog over the calling activity.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class AccountDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle state) {
    Activity activity = getActivity();
    // The key must match the one written in newInstance. A fragment built with the plain
    // constructor has no arguments.
    String redirectUrl = getArguments().getString("REDIRECT_URL");
    AccountManager accountManager = AccountManager.get(activity);
    // The cast on the next line depends on this check.
    Preconditions.checkArgument(activity
        instanceof AccountDialogListener, activity + " must implement AccountDialogListener");
    AccountDialogListener dialogListener = (AccountDialogListener) activity;
    Account[] accounts = accountManager.getAccountsByType("com.google");
    List<String> accountList = buildAccountList(accounts);

    AccountManagerCallback callback = new AccountDialogCallback(
        this, dialogListener, redirectUrl);
    // The click listener gets the same accounts array and the list built from it, so tap indices
    // match both.
    DialogInterface.OnClickListener clickListener = new AccountClickListener(this, accounts,
        dialogListener, accountList, redirectUrl,
        accountManager, activity, callback);
    return new AlertDialog.Builder(activity)
        .setTitle(getString(StringResources.choose_account))
        .setItems((CharSequence[]) accountList.toArray(new String[accountList.size()]), clickListener)
        .setCancelable(true)
        .create();
  }

  /**
   * Returns the account names in array order followed by the add-account label. With accounts a
   * and b it gives [a, b, add-account label], and with no accounts it gives just the label.
   */
  private List<String> buildAccountList(Account[] accounts) {
    ArrayList<String> accountList = new ArrayList<>();
    // Room for every account name plus the one extra label.
    accountList.ensureCapacity(accounts.length + 1);

    for (Account account : accounts) {
      accountList.add(account.name);
    }

    accountList.add(getString(StringResources.add_account));
    return accountList;
  }

  /**
   * Create a new DialogFragment to select an account or add a new one.
   * @param redirectUrl The Url the webloader loads upon successful authentication.
   *
   * @return A DialogFragment that selects an account.
   */
  public static AccountDialogFragment newInstance(String redirectUrl) {
    // Stores the URL under the key that onCreateDialog reads back.
    Bundle arguments = new Bundle();
    arguments.putString("REDIRECT_URL", redirectUrl);
    AccountDialogFragment fragment = new AccountDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
