package com.android.cts.gms.kids.device;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver for the {@link RingService}.
 */
public class RingReceiver extends BroadcastReceiver {

  /**
   * Creates a {@link PendingIntent} for the receiver that will stop the ringing. Intent uses
   * ONE_SHOT flag for one time receiver.
   */
  public static PendingIntent createPendingIntent(Context context) {
    // ONE_SHOT lets the pending intent fire only once; request code 0 means every call targets the
    // same pending intent.
    return PendingIntent.getBroadcast(context, 0, new Intent(context, RingReceiver.class), PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * Stopping the service also stops the ring and removes the overlay through onDestroy.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Simply stop the service which is ringing.
    RingService.stop(context);
  }

}
