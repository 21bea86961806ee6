package com.android.cts.gms.auth.firstparty.proximity.data;

/**
 * One access to a permit: its id, the type of its key and the key.
 */
public final class PermitAccess {
    public final String id;
    public final String type;
    public final byte[] data;

    /**
     * Authorizer uses data as the key both to decrypt and to encrypt.
     */
    public PermitAccess(String id, String type, byte[] data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }
}
