package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import com.android.cts.gms.auth.accounts.proximity.messaging.BaseMessage;

/**
 * A remote device's answer: the permit and the access it took, and the permit id encrypted with
 * that access's key.
 */
public final class RegistrationResponse extends BaseMessage {
    public final String permitId;
    public final String permitAccessId;
    /**
     * Raw bytes, decoded from the Base64 text of encrypted_permit_id.
     */
    public final byte[] encryptedPermitId;

    public RegistrationResponse(String permitId, String permitAccessId, byte[] encryptedPermitId) {
        // Fixed at 1, the only frame version RegistrationMessageReader reads.
        super((byte) 1);
        this.permitId = permitId;
        this.permitAccessId = permitAccessId;
        this.encryptedPermitId = encryptedPermitId;
    }
}
