package com.android.cts.gms.auth.setup.d2d.proto;

/** This device's answer to an assertion request of the old device: an error, else the answer. */
public final class BootstrapResponse {
    /**
     * A plain holder with no serialization; both fields start null.
     */
    public String error;
    public byte[] bytes;
}
