package com.android.cts.gms.lockbox.util;

/**
 * Keys of the per-account opt-in settings that the lockbox clients keep in their preferences.
 */
public final class PrefKeys {
  private PrefKeys() {
  }

  /**
   * The key of one opt-in setting (its type, e.g. 1) of one account.
   */
  public static String forAccount(String account, int type) {
    // For example account "a" and type 1 give "opt-in:1:a".
    return "opt-in:" + type + ":" + account;
  }
}
