package com.android.cts.gms.cast.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the scanner when the screen goes on or off, so it sends queries only while it is on.
 */
final class ScreenReceiver extends BroadcastReceiver {
    final CastHandler owner;

    ScreenReceiver(CastHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any action other than SCREEN_ON, SCREEN_OFF included, counts as screen off.
        boolean screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
        this.owner.logger.logInfo("screen on? %b", screenOn);
        this.owner.onScanEnabledChanged(screenOn);
    }
}
