package com.android.cts.gms.cast;

/**
 * How an app is launched on a cast device: whether an instance already running is launched again
 * (else it is joined).
 */
public final class LaunchOptions {
  /**
   * When false, launchApplication joins the app's running session instead of launching it again.
   */
  public boolean relaunchIfRunning;

  public LaunchOptions(boolean relaunchIfRunning) {
    this.relaunchIfRunning = relaunchIfRunning;
  }
}
