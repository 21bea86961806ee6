package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This broadcast receiver resets the {@link WifiApBeacon}.
 * It performs the actual work only if the beacon is not active
 * (i.e. {@link WifiApBeacon#isActive} returns false).
 */
final class ApRevertReceiver extends BroadcastReceiver {
  private final WifiApBeacon owner;

  ApRevertReceiver(WifiApBeacon owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Reset is skipped while the beacon reports active, so an in-use access point is not torn down
    // by this broadcast.
    if(!owner.isActive()) {
      owner.reset();
    }
  }
}
