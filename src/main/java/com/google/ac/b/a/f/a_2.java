package com.google.ac.b.a.f;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key derivation (HKDF with HMAC-SHA256, RFC 5869): a 32-byte key from a master key, a salt and
 * an info label.
 */
public final class a_2 {

    private a_2() {
    }

    public static byte[] a(SecretKey masterKey, byte[] salt, byte[] info)
            throws GeneralSecurityException {
        // A new Mac per call keeps calls independent. An empty or null salt makes SecretKeySpec
        // throw IllegalArgumentException.
        Mac mac = Mac.getInstance("HmacSHA256");
        // Extract: the salt keys an HMAC over the master key's bytes.
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] pseudoRandomKey = mac.doFinal(masterKey.getEncoded());
        // Expand: one block, T(1) = HMAC(PRK, info || 0x01), is the 32 bytes asked for.
        mac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        // The output is always 32 bytes, and the same three inputs always give the same bytes.
        return mac.doFinal();
    }
}
