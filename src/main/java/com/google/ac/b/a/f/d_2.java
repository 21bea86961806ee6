package com.google.ac.b.a.f;

import com.google.protobuf.a.a_2;

import java.security.PublicKey;

/**
 * Encodes a public key for a message: its X.509 (SubjectPublicKeyInfo) bytes.
 */
public final class d_2 {
    private d_2() {
    }

    public static a_2 a(PublicKey publicKey) {
        // These are the bytes that the channel's agree decodes with X509EncodedKeySpec.
        return a_2.a(publicKey.getEncoded());
    }
}
