package com.android.cts.gms.signin.service;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.common.api.Scope;

import java.io.IOException;
import java.util.Set;

/**
 * Gets tokens for a client package from the device's account authenticator: access tokens for
 * "oauth2:" scopes, ID tokens for "audience:" scopes, and server auth codes.
 */
final class TokenRequestor {
  final Context context;
  final String packageName;
  final int callingUid;

  TokenRequestor(Context context, String packageName, int callingUid) {
    this.context = context;
    this.packageName = packageName;
    this.callingUid = callingUid;
  }

  TokenResponse2 requestToken(Account account, String scope) {
    if (account == null) {
      return new TokenResponse2(false, null, 4, null);
    }
    Bundle options = new Bundle();
    options.putInt("callerUid", callingUid);
    options.putString(AuthTokenProvider.KEY_CALLING_PACKAGE, packageName);
    try {
      return new TokenResponse2(true, AuthTokenProvider.getToken(context, account.name, scope, options), 0, null);
    } catch (AuthException e) {
      Log.w("TokenRequestor", "no token for " + packageName + ": " + e.getMessage());
      return new TokenResponse2(false, null, 4, null);
    } catch (IOException e) {
      Log.w("TokenRequestor", "network error while getting a token", e);
      return new TokenResponse2(false, null, 7, null);
    }
  }

  TokenResponse2 requestToken(Account account, Set scopes) {
    return requestToken(account, "oauth2:" + join(scopes));
  }

  TokenResponse2 requestServerAuthCode(Account account, String serverClientId, Set scopes) {
    return requestToken(account, "oauth2:server:client_id:" + serverClientId + ":api_scope:" + join(scopes));
  }

  private static String join(Set scopes) {
    StringBuilder joined = new StringBuilder();
    for (Object scope : scopes) {
      if (joined.length() > 0) {
        joined.append(' ');
      }
      joined.append(scope instanceof Scope ? ((Scope) scope).getScopeUri() : String.valueOf(scope));
    }
    return joined.toString();
  }
}
