package com.google.ac.b.a.e;

import java.security.KeyPair;
import java.security.SignatureException;

import javax.crypto.SecretKey;

/**
 * Starts the initiating side of the device-to-device channel.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * A session agreed with the responder's public key (X.509) through a fresh ephemeral key
     * pair; its opening packet ({@code a()}) carries the first payload.
     */
    public static g_2 a(byte[] remotePublicKey, byte[] payload) throws SignatureException {
        KeyPair ephemeral = a_2.newKeyPair();
        SecretKey key = a_2.agree(ephemeral.getPrivate(), remotePublicKey);
        byte[] opening = a_2.opening(ephemeral.getPublic().getEncoded(), a_2.seal(key, 0, payload));
        return new g_2(key, payload, opening);
    }
}
