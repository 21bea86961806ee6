/*
 * Starts NearbySharingIntentService with the INITIALIZE_SUBSCRIPTIONS action when a broadcast
 * arrives and the enabled flag is set. When the flag is off, the broadcast is dropped.
 */
package com.android.cts.gms.nearby.sharing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives intents and dispatches them to {@link NearbySharingIntentService}.
 *
 */
public class NearbySharingBroadcastReceiver extends WakefulBroadcastReceiver {
  public void onReceive(Context context, Intent intent) {
    new NearbySharingFlags();
    if (NearbySharingFlags.isEnabled()) {
      context.startService(NearbySharingIntentService.newIntent(context));
    }
  }
}
