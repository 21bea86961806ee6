/*
 * Reads AuthZen settings from Flags, namely server URL, OAuth scope and feature switches, fetching
 * each value anew on every call.
 */
package com.android.cts.gms.auth.authzen.util;

import com.android.cts.gms.auth.config.Flags;

/**
 * Helper class to get authzen feature flags.
 */
public final class AuthZenFlags {

  public static String getServerBaseUrl() {
    return Flags.authzenCryptauthServerUrl.get();
  }

  public static String getOauthScope() {
    return Flags.authzenCryptauthScope.get();
  }

  public static boolean isAuthzenEnabled() {
    return Flags.authzenEnable.get();
  }

  /**
   * Tests a bitmask: with methods 5 (binary 101), type 4 gives true and type 2 gives false.
   */
  public static boolean hasFlag(int messageType) {
    int methods = Flags.authzenSendMethods.get();
    return (methods & messageType) != 0;
  }

  public static boolean isKeyRotationEnabled() {
    return Flags.authzenPullEnable.get();
  }
}
