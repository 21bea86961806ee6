/*
 * Receives the connectivity broadcasts that CastHandler registers for in startScan. After logging
 * the owner's state, it hands each one to maybeRestartScan, which resumes or suspends scanning.
 */
package com.android.cts.gms.cast.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConnectivityReceiver extends BroadcastReceiver {
    final CastHandler owner;

    ConnectivityReceiver(CastHandler owner) { this.owner = owner; }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.logger.logInfo("connectivity changed; mState = %d", new Object[] {Integer.valueOf(this.owner.state)});

        this.owner.maybeRestartScan();
    }
}
