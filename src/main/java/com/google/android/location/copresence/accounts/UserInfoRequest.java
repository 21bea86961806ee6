/*
 * Asks the user-info endpoint for the account's profile, attaching an OAuth2 bearer token fetched
 * for the account. d fetches a new token each time it builds its map, using the store's context
 * and the account name. Any failure comes out of d as an a_2 thrown unchecked.
 */
package com.google.android.location.copresence.accounts;

import android.accounts.Account;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.volley.a_2;
import com.android.volley.toolbox.ab;
import com.android.volley.w;
import com.android.volley.x;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class UserInfoRequest extends ab
{
  final ObfuscatedGaiaIdStore store;
  private final Account account;

  public UserInfoRequest(ObfuscatedGaiaIdStore paramObfuscatedGaiaIdStore, Account paramAccount, x paramListener, w paramErrorListener)
  {
    super("https://www.googleapis.com/oauth2/v1/userinfo", paramListener, paramErrorListener, (byte)0);
    this.store = paramObfuscatedGaiaIdStore;
    this.account = paramAccount;
  }

  @Override
  public final Map d()
  {
    HashMap localHashMap = new HashMap();
    // The token is fetched synchronously while the map is built, so this call can block.
    localHashMap.put("Authorization", "Bearer " + fetchAuthToken());
    return localHashMap;
  }

  private String fetchAuthToken()
  {
    try
    {
      return AuthTokenProvider.getToken(this.store.context, this.account.name, "oauth2:https://www.googleapis.com/auth/userinfo.profile");
    }
    catch (IOException localIOException)
    {
      // Both failure types are wrapped the same way. The throw keyword only satisfies the
      // compiler; rethrow itself does the throwing.
      throw rethrow(new a_2("Exception fetching AuthToken", localIOException));
    }
    catch (AuthException localAuthException)
    {
      throw rethrow(new a_2("Exception fetching AuthToken", localAuthException));
    }
  }

  // Throws the given throwable without requiring a throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    // T is inferred as RuntimeException at the call sites and the cast is erased, so the wrapped
    // exception propagates without being declared.
    throw (T)paramThrowable;
  }
}
