/*
 * Loads an uber auth token for one account and delivers it in a Bundle. d() first gets an OAuth
 * token for the OAuthLogin scope, then exchanges it at accounts.google.com through a
 * BearerTokenRequest that reads authToken from this loader. Both tokens are cached in fields, so a
 * later d() call repeats only the steps still missing. e() creates the result Bundle on first use
 * and calls a(); after that it hands the stored Bundle back through setResult.
 */
package com.android.cts.gms.notifications;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.accounts.GoogleAuthClient;
import com.android.cts.gms.common.config.ConfigFlags;
import com.android.cts.gms.common.net.SSLCertificateSocketFactory;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.volley.s;
import com.android.volley.toolbox.aa;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

final class UberAuthTokenLoader extends android.support.v4.content.a_2 {
  private final String accountName;
  /**
   * Package-visible because BearerTokenRequest reads it for its Authorization value; d() sets it
   * before fetchUberAuthToken runs.
   */
  String authToken;
  private String uberAuthToken;
  private Bundle result;

  @Override
  public final void b(Object data) {
    setResult((Bundle) data);
  }

  @Override
  public final Object d() {
    // If no auth token was retrieved, try to get a new one.
    if (authToken == null) {
      authToken = fetchAuthToken();
    }

    // If we have an auth token, fetch the uber auth token.
    if (authToken != null) {
      if (uberAuthToken == null) {
        uberAuthToken = fetchUberAuthToken();
      }

      if (uberAuthToken != null) {
        // On success the Bundle holds the token under GnotsAuthLoader.uberAuthToken; each failure
        // path sets GnotsAuthLoader.hadError instead.
        result.putString("GnotsAuthLoader.uberAuthToken", uberAuthToken);
      } else {
        result.putBoolean("GnotsAuthLoader.hadError", true);
      }
    } else {
      result.putBoolean("GnotsAuthLoader.hadError", true);
    }

    return result;
  }

  UberAuthTokenLoader(Context context, String accountName) {
    super(context);

    this.accountName = accountName;
  }

  @Override
  protected final void e() {
    super.e();

    // d() writes into result with no null check, so the Bundle is created here before a() is
    // called.
    if (result == null) {
      result = new Bundle();

      a();
    } else {
      setResult(result);
    }
  }

  @Override
  protected final void g() {
  }

  private void setResult(Bundle result) {
    this.result = result;

    // The Bundle is always stored, but super.b is called only when p_3 is true.
    if (p_3) {
      super.b(this.result);
    }
  }

  /**
   * Returns a new auth token for the account.
   */
  private String fetchAuthToken() {
    String authToken = null;
    try {
      // Returns null after logging an IO or auth failure, and d() reports that as hadError.
      authToken = AuthTokenProvider.getToken(o_3, accountName,
              "oauth2:https://www.google.com/accounts/OAuthLogin");
    } catch (IOException | AuthException e) {
      Log.w("GnotsAuthLoader", "Failed to generate auth token.", e);
    }

    return authToken;
  }

  /**
   * Returns a new uber auth token for authToken.
   */
  private String fetchUberAuthToken() {
    Uri uberAuthTokenEndpoint = new Uri.Builder()
            .scheme("https")
            .authority("accounts.google.com")
            .path("OAuthLogin")
            .appendQueryParameter("issueuberauth", "1")
            .appendQueryParameter("source", "gms.gnots")
            .build();

    String uberAuthToken = null;

    // Create the bearer token request.
    Boolean requireGirasFlag = ConfigFlags.requireGiras.getValue();
    // Builds a dedicated HTTP client, clears its socket factory's protocols field, and starts a
    // private request queue, with a gnots folder under the cache directory.
    GoogleHttpClient httpClient = (GoogleHttpClient) GoogleAuthClient.createHttpClient(o_3,
            requireGirasFlag, true, "unused/0");
    ((SSLCertificateSocketFactory) httpClient.getSocketFactory()).protocols = null;

    com.android.volley.toolbox.a_2 network =
            new com.android.volley.toolbox.a_2(new com.android.volley.toolbox.g_2(httpClient));
    s requestQueue = new s(new com.android.volley.toolbox.d_2(new File(o_3.getCacheDir(), "gnots")),
            network, (byte) 0);
    requestQueue.a();

    aa f = aa.a();
    // The same aa object serves as both listeners and is given the queued request. Its get()
    // result is cast to the token string, and an interruption or execution failure leaves the
    // token null.
    f.a = requestQueue.a(new BearerTokenRequest(
            this, uberAuthTokenEndpoint.toString(), f, f));

    try {
      uberAuthToken = (String) f.get();
    } catch (InterruptedException | ExecutionException e) {
      Log.w("GnotsAuthLoader", "Unable to generate uber auth token.", e);
    }
    // The queue is stopped on both paths, since the catch block does not return.
    requestQueue.stop();

    return uberAuthToken;
  }
}
