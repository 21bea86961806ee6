package com.android.cts.gms.droidguard;

import android.content.Context;

import com.android.cts.gms.droidguard.ipc.DroidGuardImpl;

/**
 * Opens a DroidGuard handle for a caller's flow; blocks until the service answers, so not to be
 * called on the main thread.
 */
public final class DroidGuardFactory {
  private DroidGuardFactory() {
  }

  /** The open handle, on which the flow's results are rendered; an error handle when interrupted. */
  public static DroidGuardClient create(Context context, String flow) {
    // This blocks in open until the connection succeeds, fails or is suspended.
    return new DroidGuardImpl(context).open();
  }
}
