package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import com.android.cts.gms.auth.accounts.proximity.messaging.BaseMessage;

/**
 * Asks a remote device to register: the permit, this device's access to it, and the permit id and
 * access key encrypted with the key shared with the device.
 */
public final class RegistrationRequest extends BaseMessage {
    public final String permitId;
    public final String permitAccessId;
    public final byte[] encryptedAuthToken;

    public RegistrationRequest(String permitId, String permitAccessId, byte[] encryptedAuthToken) {
        // Version 1 is the only frame version RegistrationMessageReader accepts, and the writer
        // sends this value as the version byte.
        super((byte) 1);
        this.permitId = permitId;
        this.permitAccessId = permitAccessId;
        this.encryptedAuthToken = encryptedAuthToken;
    }
}
