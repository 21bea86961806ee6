package com.android.cts.gms.host;

import android.content.Context;
import android.os.RecoverySystem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's recovery system (Robolectric has no recovery service): a reboot into
 * recovery is recorded instead of made (named in robolectric.properties).
 */
@Implements(RecoverySystem.class)
public class HostRecoverySystem {
  /** The recovery commands asked for, in order: each would reboot the device into recovery. */
  public static final List<String> REQUESTS = new ArrayList<>();

  /**
   * Both overloads record the same command. The reason is not kept.
   */
  @Implementation
  protected static void rebootWipeCache(Context context) {
    REQUESTS.add("--wipe_cache");
  }

  @Implementation
  protected static void rebootWipeCache(Context context, String reason) {
    // Only the command is added; nothing reboots.
    REQUESTS.add("--wipe_cache");
  }
}
