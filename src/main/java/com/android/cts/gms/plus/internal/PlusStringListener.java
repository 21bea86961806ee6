package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;

/** Receives a string value from the plus client on its thread. */
public interface PlusStringListener {
    /**
     * result is the call's outcome, and value is the string it delivered.
     */
    void onStringReceived(ConnectionResult result, String value);
}
