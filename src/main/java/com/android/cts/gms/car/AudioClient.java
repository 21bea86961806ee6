package com.android.cts.gms.car;

/** A client bound to the car's audio. */
interface AudioClient {
    /**
     * Ends this client's binding to the car's audio.
     */
    void disconnect();
}
