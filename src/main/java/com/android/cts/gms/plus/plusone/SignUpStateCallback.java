/*
 * Receives the sign-up state. If the result's b() check passes and a state is present, it stores
 * the state and loads data for the owner's url with dataLoadedListener. It then replays a click
 * that was left pending.
 */
package com.android.cts.gms.plus.plusone;

import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.ShareData;
import com.android.cts.gms.plus.internal.ShareDataListener;

final class SignUpStateCallback implements ShareDataListener {
    final PlusOneButtonView owner;

    SignUpStateCallback(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onShareDataReceived(ConnectionResult connectionResult, ShareData signUpState) {
        if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
            Log.v("PlusOneButtonView", "onSignUpStateLoaded: " + signUpState);
        }
        // A failed check or a null state leaves the owner unchanged, including any pending click.
        if (connectionResult.b() && signUpState != null) {
            this.owner.signUpState = signUpState;
            this.owner.plusClient.load(this.owner.dataLoadedListener, this.owner.url);
            if (this.owner.hasPendingClick()) {
                if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
                    Log.v("PlusOneButtonView", "onSignUpStateLoaded: performing pending click");
                }
                // busy is cleared before performClick runs, and pendingClick is reset only after
                // it returns.
                this.owner.busy = false;
                this.owner.performClick();
                this.owner.pendingClick = false;
            }
        }
    }
}
