/*
 * Connection callbacks for the owner's anonymous client. When it connects while no plus-one is
 * held and a url is set, they load the plus-one through that client, passing the same listener
 * that the main client's callbacks use.
 */
package com.android.cts.gms.plus.plusone;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.ConnectionCallbacks;

final class SecondaryConnectionCallbacks implements ConnectionCallbacks {
    final PlusOneButtonView owner;

    SecondaryConnectionCallbacks(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
            Log.v("PlusOneButtonView", "onConnected (anonymous)");
        }
        if (this.owner.plusOne == null && this.owner.url != null) {
            this.owner.anonymousClient.load(this.owner.plusOneLoadedListener, this.owner.url);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
