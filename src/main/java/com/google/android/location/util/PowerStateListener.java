package com.google.android.location.util;

/**
 * Interface for receiving state change updates from the {@link PowerSaveMonitor}.
 */

public interface PowerStateListener {

  /**
   * Called on the monitor's looper thread with the newly computed state.
   */
  void onStateChanged(boolean isActive);

}
