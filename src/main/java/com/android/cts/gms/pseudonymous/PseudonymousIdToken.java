package com.android.cts.gms.pseudonymous;

/**
 * The device's pseudonymous id (the NID cookie the servers hand out), or none.
 */
public final class PseudonymousIdToken {
    /**
     * Null when nothing is stored, because the get operation passes the stored value through
     * unchanged.
     */
    public final String id;

    public PseudonymousIdToken(String id) {
        this.id = id;
    }
}
