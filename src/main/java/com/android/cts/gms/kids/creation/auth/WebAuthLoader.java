package com.android.cts.gms.kids.creation.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.annotation.TargetApi;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.kids.common.KidsLog;

import java.io.IOException;

/**
 * Obtains a web login AuthToken that can be used by a WebView.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class WebAuthLoader extends AsyncTaskLoader {
  private final AccountManager accountManager;
  private final Account account;
  private final String redirectUrl;
  private AccountManagerFuture future;

  /**
   * Creates a new WebAuthLoader.
   *
   * @param context The context from where this loader was created
   * @param accountManager The account manager required to handle the authentication
   * @param account The android account for the authentication prompt
   * @param redirectUrl The url the loader will attempt to go to upon successful authentication.
   * Note it goes to this through GAIA, not through the app.
   */
  public WebAuthLoader(Context context, AccountManager accountManager, Account account,
      String redirectUrl) {
    super(context);
    this.accountManager = accountManager;
    this.account = account;
    this.redirectUrl = redirectUrl;
  }

  @Override
  public Object loadInBackground() {
    return fetchAuthToken();
  }

  /**
   * Runs on the loader's background thread; getResult blocks until the account manager answers.
   */
  private Bundle fetchAuthToken() {
    final String authToken = "weblogin:service=" + "gaia" + "&continue=" + Uri.encode(redirectUrl);

    // notifyAuthFailure is false and no activity is given, so a needed prompt comes back as
    // KEY_INTENT in the result instead of being shown.
    future = accountManager.getAuthToken(account, authToken, null, false, null, null);
    Bundle result = null;
    try {
      result = (Bundle) future.getResult();
    } catch (OperationCanceledException | AuthenticatorException | IOException e) {
      KidsLog.warning("WebAuthenticator", e, "WebView authentication failed.");
    }
    return result;
  }

  @Override
  public void onStartLoading() {
    // Always reloads on start; there is no cached result, so every start triggers a new token
    // request.
    forceLoad();
  }
}
