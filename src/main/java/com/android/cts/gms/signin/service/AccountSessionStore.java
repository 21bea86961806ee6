/*
 * Process-wide store of per-session accounts, keyed by package name and session id, which the
 * sign-in operations use to find or drop a session's account. The map is synchronized so that
 * operations on different threads can share it. Verbose logging depends on a flag read once, at
 * construction.
 */
package com.android.cts.gms.signin.service;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AccountSessionStore {

  private static AccountSessionStore INSTANCE;
  /**
   * Values are Account objects, which ResolveAccountOperation reads directly; keys come from
   * sessionKey.
   */
  final Map sessions;
  private final boolean loggable;
  
  public static AccountSessionStore getInstance() {
    return INSTANCE;
  }

  static {
    INSTANCE = new AccountSessionStore();
  }

  AccountSessionStore() {
    sessions = Collections.synchronizedMap(new HashMap());
    // The check is made once here, so later log-level changes are not seen.
    loggable = Log.isLoggable("AccountSessionStore", Log.VERBOSE);
  }

  public final void clearAccount(String packageName, int sessionId) {
    Map map = sessions;
    log(String.format("clearAccount with package name: %s, sessionId: %d", packageName, Integer.valueOf(sessionId)));
    map.remove(sessionKey(packageName, sessionId));
  }

  static String sessionKey(String packageName, int sessionId) {
    // For example, package "a.b" with session 3 gives the key "a.b:3".
    return packageName + ":" + sessionId;
  }

  final void log(String message) {
    if (loggable) {
      Log.v("AccountSessionStore", message);
    }
  }
}
