/*
 * Process-wide in-memory set of account names allowed to make heartbeats. setCanMakeHeartbeat adds
 * or removes a name, and canMakeHeartbeat checks membership.
 */
package com.google.android.location.copresence.accounts;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;

import java.util.HashSet;
import java.util.Set;

public final class AccountPolicy
{
  /**
   * Starts empty whenever the class loads, so each name reports false until it is set to true.
   */
  private static final Set accounts = new HashSet();

  public static boolean canMakeHeartbeat(String paramName)
  {
    boolean bool = accounts.contains(paramName);
    if (CopresenceLog.isLoggable(Log.VERBOSE))
      CopresenceLog.verbose("CopresenceNoOptInCache: getCanMakeHeartbeat for " + paramName + " returned " + bool);
    return bool;
  }

  public static void setCanMakeHeartbeat(String paramName, boolean paramBoolean)
  {
    if (CopresenceLog.isLoggable(Log.VERBOSE))
      CopresenceLog.verbose("CopresenceNoOptInCache: setCanMakeHeartbeat for " + paramName + " to " + paramBoolean);
    if (paramBoolean)
      accounts.add(paramName);
    else
      accounts.remove(paramName);
  }
}
