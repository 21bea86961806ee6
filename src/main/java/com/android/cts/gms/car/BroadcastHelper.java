package com.android.cts.gms.car;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

/** Posting to the main looper, and the same-signature check of binder callers. */
final class BroadcastHelper {
  private BroadcastHelper() {}

  static void post(Looper looper, Runnable task) {
    Handlers.post(looper, task);
  }

  static void post(Runnable task) {
    Handlers.post(Looper.getMainLooper(), task);
  }

  /** True when the uid is this process or its packages are signed like this program. */
  static boolean isSignedWith(Context context, int uid) {
    // The process's own uid passes without a package lookup. Any other uid must have packages
    // whose signing certificates match this program's.
    if (uid == android.os.Process.myUid()) {
      return true;
    }
    PackageManager pm = context.getPackageManager();
    return pm.checkSignatures(android.os.Process.myUid(), uid) == PackageManager.SIGNATURE_MATCH;
  }
}
