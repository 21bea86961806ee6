/*
 * Resolution delegate for the owner. It returns the stored failure's d value, or null when nothing
 * is stored. On activate it clears busy and refreshes the button. On deactivate it drops the
 * stored failure and restarts the main client.
 */
package com.android.cts.gms.plus.plusone;

import android.app.PendingIntent;

import com.android.cts.gms.plus.internal.PlusOneDelegateStub;

public final class ResolutionHandler extends PlusOneDelegateStub {
    final PlusOneButtonView owner;

    public ResolutionHandler(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.owner.connectionResult == null ? null : this.owner.connectionResult.d;
    }

    @Override
    public final void activate() {
        this.owner.busy = false;
        this.owner.updatePlusOne(this.owner.plusOne);
    }

    @Override
    public final void deactivate() {
        this.owner.resolutionRequired = false;
        this.owner.connectionResult = null;
        // Disconnecting first, while the client is connecting or connected, makes the connect
        // below start a new attempt.
        if (this.owner.isConnecting() || this.owner.plusClient.isConnected()) {
            this.owner.plusClient.disconnect();
        }
        this.owner.plusClient.connect();
    }
}
