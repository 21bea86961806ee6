package com.android.cts.gms.kids.common.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * Common interface for handling one kind of internal kids event.
 */
public interface EventHandler {
  /**
   * Must be nonzero, since the receivers treat event code 0 as missing.
   */
  public int getEventId();
  public void handle(Context context, Intent intent);
}
