/*
 * Receives the result of the add-account request started from the account dialog. On success it
 * forwards the new account's name and the redirect URL to the listener. On cancellation or an
 * error it only logs, so the flow does not move on.
 */
package com.android.cts.gms.kids.creation.activities;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import com.android.cts.gms.kids.common.KidsLog;

import java.io.IOException;

final class AccountDialogCallback implements AccountManagerCallback<Bundle> {
  final String redirectUrl;
  final AccountDialogListener listener;
  final AccountDialogFragment fragment;

  AccountDialogCallback(AccountDialogFragment dialogFragment,
      AccountDialogListener dialogListener, String redirectUrl) {
    this.fragment = dialogFragment;
    this.listener = dialogListener;
    this.redirectUrl = redirectUrl;
  }

  @Override
  public void run(AccountManagerFuture<Bundle> future) {
    try {
      // The future has finished by the time this callback runs, so getResult returns the bundle
      // here or throws one of the exceptions caught below.
      String accountName = future.getResult().getString(AccountManager.KEY_ACCOUNT_NAME);
      listener.onAccountChosen(accountName, redirectUrl);
    } catch (OperationCanceledException canceled) {
      KidsLog.info("AccountDialogFragment", "Account creation canceled.");
    } catch (AuthenticatorException error) {
      KidsLog.warning("AccountDialogFragment", error, "Authenticator error.");
    } catch (IOException io) {
      KidsLog.warning("AccountDialogFragment", io, "Account creation error.");
    }
  }
}
