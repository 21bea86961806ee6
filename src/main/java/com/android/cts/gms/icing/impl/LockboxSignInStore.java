/*
 * Implements SignInStore by reading the signed-in account, timestamp and opt-in flags from a
 * shared preferences file, and by writing opt-in state through the Lockbox API over an ApiClient2.
 * The read methods never touch the client; setOptInOptions and clearSignedInAccount each block to
 * connect, make one call, wait for its result and disconnect.
 */
package com.android.cts.gms.icing.impl;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.lockbox.Info;
import com.android.cts.gms.lockbox.Lockbox;
import com.android.cts.gms.lockbox.util.PrefKeys;

import java.util.concurrent.TimeUnit;

/**
 * Lockbox-based signed-in state.
 */
public final class LockboxSignInStore implements SignInStore {
  /**
   * Built once in the constructor with the Lockbox API, then connected and disconnected around
   * each write call.
   */
  private final ApiClient2 client;
  private final Context context;

  public LockboxSignInStore(Context context) {
    this.context = context;
    client = new ApiClientBuilder(context).addApi(Lockbox.API).build();
  }

  /**
   * Multi-process mode on Honeycomb and later lets values written by another process be seen;
   * older releases use private mode.
   */
  private SharedPreferences getPrefs() {
    return context.getSharedPreferences("LockboxOptInSettings",
        VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB) ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
  }

  public final String getSignedInAccount() {
    return getPrefs().getString("signed-in-account", null);
  }

  public final long getSignedInTimestamp() {
    return getPrefs().getLong("signed-in-timestamp", 0);
  }

  /**
   * A null or empty account is never opted in; otherwise the per-account key from PrefKeys with
   * index 1 is read, defaulting to false.
   */
  public final boolean isOptedIn(String account) {
    if (TextUtils.isEmpty(account)) {
      return false;
    }
    return getPrefs().getBoolean(PrefKeys.forAccount(account, 1),
        false);
  }

  /**
   * Does nothing for an empty account or when connecting fails within 30 seconds, and a failed
   * Lockbox call is only logged, so the caller learns of no failure. Once connected, the client is
   * disconnected whether the call succeeds or not.
   */
  public final void setOptInOptions(String account, Info options) {
    boolean success = false;
    if (!TextUtils.isEmpty(account)) {
      if (client.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
        try {
          // The account is given the com.google account type, and await blocks until Lockbox
          // returns a result.
          if (((Status) Lockbox.OPT_IN_API.getState(client, new Account(account,
              "com.google"), options).await()).isSuccess()) {
            success = true;
          }
          if (!success) {
            IcingLog.warn("Failed to set opt-in options.");
            return;
          }
        } finally {
          client.disconnect();
        }
      }
    }
  }

  /**
   * Clears the Lockbox policy, not the local preferences, so getSignedInAccount is unchanged by
   * this call; a failed connect or call is only logged or silently skipped.
   */
  public final void clearSignedInAccount() {
    boolean success = false;
    if (client.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
      try {
        if (((Status) Lockbox.OPT_IN_API.clearPolicy(client).await()).isSuccess()) {
          success = true;
        }
        if (!success) {
          IcingLog.warn("Failed to remove signed-in account.");
          return;
        }
      } finally {
        client.disconnect();
      }
    }
  }
}
