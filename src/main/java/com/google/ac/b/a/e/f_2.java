package com.google.ac.b.a.e;

import com.google.ac.enrollment.d_2;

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
     * A session agreed with the public key in the responder's hello (a {@code d_2} message, as
     * the new device advertises it) through a fresh ephemeral key pair; its opening packet
     * ({@code a()}) carries the first payload.
     */
    public static g_2 a(byte[] remoteHello, byte[] payload) throws SignatureException {
        d_2 hello = new d_2();
        try {
            hello.mergeFrom(remoteHello, remoteHello.length);
        } catch (com.google.protobuf.a.e_2 | RuntimeException e) {
            throw new SignatureException("Bad hello", e);
        }
        // Without field 1 there is no remote key to agree with.
        if (!hello.hasPublicKey) {
            throw new SignatureException("Hello without a public key");
        }
        KeyPair ephemeral = a_2.newKeyPair();
        SecretKey key = a_2.agree(ephemeral.getPrivate(), hello.publicKey.a());
        // The first payload is sealed under sequence 0. The session built next therefore starts
        // sending at 1.
        byte[] opening = a_2.opening(ephemeral.getPublic().getEncoded(), a_2.seal(key, 0, payload));
        return new g_2(key, payload, opening);
    }
}
