package com.android.cts.gms.ads.internal;

import com.android.cts.gms.ads.internal.config.AdFlags;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

@AdSdkKeep
public final class ClickGate {

  private boolean clickRequired;
  boolean clicked;
  ActionBlockedListener listener;

  public ClickGate() {
    // The required-click setting is read once from the flag when the gate is built; later flag
    // changes do not affect it.
    clickRequired = (Boolean) AdFlags.requireClick.get();
  }

  /**
   * Creates a gate that never requires a click, whatever the flag says.
   */
  public ClickGate(byte paramByte) {
    this.clickRequired = false;
  }

  /**
   * Returns whether a click is required to continue acting on this object.
   */
  public final boolean isClickAllowed() {
    // Allowed when no click is needed, or after either listener has set clicked.
    return (!clickRequired) || (clicked);
  }

  /**
   * Logs the blocked action and notifies the {@link ActionBlockedListener}, if one is set.
   */
  public final void notifyBlocked(String paramString) {
    // Always logged; the listener is optional.
    AdLogger.debug("Action was blocked because no click was detected.");
    if (listener != null) {
      listener.onActionBlocked(paramString);
    }
  }
}
