package com.android.cts.gms.car.senderprotocol;

/** Told whether the car accepted the phone's authentication. */
public interface AuthListener {
    void onAuthenticated();

    /**
     * Called when the car does not accept the authentication.
     */
    void onAuthFailed();
}
