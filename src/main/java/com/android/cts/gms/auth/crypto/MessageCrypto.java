package com.android.cts.gms.auth.crypto;

import com.android.cts.gms.auth.AuthException;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the proximity messages with a shared AES key: AES-GCM, the 12-byte nonce ahead of the
 * ciphertext.
 */
public final class MessageCrypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private MessageCrypto() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws AuthException {
        try {
            byte[] nonce = new byte[12];
            // Each message gets a fresh random nonce, since GCM must not reuse a nonce under one
            // key.
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The key must be 16, 24 or 32 bytes. Any other length fails and surfaces as
            // AuthException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(data);
            // The output is the 12 nonce bytes, then the ciphertext, then a 16-byte tag. For
            // example, 20 bytes of data give 48 bytes.
            return ByteBuffer.allocate(nonce.length + sealed.length).put(nonce).put(sealed).array();
        } catch (GeneralSecurityException e) {
            throw new AuthException("Failed to encrypt: " + e);
        }
    }

    /** A message shorter than its nonce is malformed (IllegalArgumentException). */
    public static byte[] decrypt(byte[] message, byte[] key) throws AuthException {
        if (message == null || message.length < 12) {
            throw new IllegalArgumentException("Message too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, message, 0, 12));
            return cipher.doFinal(message, 12, message.length - 12);
        } catch (GeneralSecurityException e) {
            throw new AuthException("Failed to decrypt: " + e);
        }
    }
}
