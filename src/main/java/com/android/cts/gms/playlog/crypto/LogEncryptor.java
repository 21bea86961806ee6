package com.android.cts.gms.playlog.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts each serialized event under the configured key (AES-GCM under the key's SHA-256; each
 * event is its 12-byte nonce followed by the ciphertext).
 */
public final class LogEncryptor {
    private LogEncryptor() {
    }

    public static byte[][] encrypt(String key, byte[][] events) {
        try {
            // Hashing with SHA-256 turns a key string of any length into a 32-byte AES key.
            SecretKeySpec secret = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            SecureRandom random = new SecureRandom();
            byte[][] encrypted = new byte[events.length][];
            for (int i = 0; i < events.length; i++) {
                // A fresh random nonce for each event, because GCM must not reuse a nonce under
                // the same key.
                byte[] nonce = new byte[12];
                random.nextBytes(nonce);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // doFinal appends the 128-bit tag, so each output is 12 + length + 16 bytes. For
                // example, a 100-byte event becomes 128 bytes.
                cipher.init(Cipher.ENCRYPT_MODE, secret, new GCMParameterSpec(128, nonce));
                byte[] sealed = cipher.doFinal(events[i]);
                encrypted[i] = new byte[nonce.length + sealed.length];
                System.arraycopy(nonce, 0, encrypted[i], 0, nonce.length);
                System.arraycopy(sealed, 0, encrypted[i], nonce.length, sealed.length);
            }
            return encrypted;
        } catch (GeneralSecurityException e) {
            // Checked crypto failures come out unchecked.
            throw new IllegalStateException(e);
        }
    }
}
