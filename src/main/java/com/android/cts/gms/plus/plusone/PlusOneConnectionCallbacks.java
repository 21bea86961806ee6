/*
 * Connection callbacks for the owner's main client. Once it connects, they use that client to
 * request whatever the button still lacks: the plus-one state for the owner's url and the sign-up
 * state.
 */
package com.android.cts.gms.plus.plusone;

import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.common.api.ConnectionCallbacks;

final class PlusOneConnectionCallbacks implements ConnectionCallbacks {
    final PlusOneButtonView owner;

    PlusOneConnectionCallbacks(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
            Log.v("PlusOneButtonView", "onConnected");
        }
        // No load when a plus-one is already held or no url is set, so a reconnect does not fetch
        // it again.
        if (this.owner.plusOne == null && this.owner.url != null) {
            this.owner.plusClient.load(this.owner.plusOneLoadedListener, this.owner.url);
        }
        if (this.owner.signUpState == null) {
            this.owner.plusClient.loadSignUpState(this.owner.signUpStateListener);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
