package com.android.cts.gms.auth.setup.d2d.proto;

/** One user assertion of the old device, as bytes. */
public final class Assertion {
    /**
     * A public array, shared with whoever sets it; starts null.
     */
    public byte[] bytes;
}
