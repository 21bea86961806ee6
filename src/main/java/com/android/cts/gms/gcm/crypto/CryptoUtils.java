package com.android.cts.gms.gcm.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypted payloads: an RSA-wrapped AES session key, an HMAC-SHA256 over the data and AES-CBC
 * data.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    private static Cipher cipher(String transformation) throws NoSuchAlgorithmException {
        try {
            return Cipher.getInstance(transformation);
        } catch (NoSuchPaddingException e) {
            // Folds a missing padding into NoSuchAlgorithmException, so callers handle one
            // exception type.
            throw new NoSuchAlgorithmException(e);
        }
    }

    /** Unwraps the session key with the app's private key. */
    public static byte[] decryptKey(PrivateKey key, byte[] wrapped) throws NoSuchAlgorithmException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // The sender must wrap the key with the same OAEP padding, or doFinal throws
        // BadPaddingException.
        Cipher rsa = cipher("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        return rsa.doFinal(wrapped);
    }

    /** True when mac is the HMAC-SHA256 of data under the session key. */
    public static boolean verify(SecretKeySpec key, byte[] mac, byte[] data)
            throws NoSuchAlgorithmException, InvalidKeyException {
        Mac hmac = Mac.getInstance("HmacSHA256");
        // The HMAC key is rebuilt from the raw bytes of the AES session key, so one key serves
        // both steps.
        hmac.init(new SecretKeySpec(key.getEncoded(), "HmacSHA256"));
        // MessageDigest.isEqual compares without stopping at the first differing byte.
        return MessageDigest.isEqual(hmac.doFinal(data), mac);
    }

    /** AES-CBC decryption of data; the first 16 bytes of iv are the IV. */
    public static byte[] decrypt(SecretKeySpec key, byte[] iv, byte[] data) throws NoSuchAlgorithmException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher aes = cipher("AES/CBC/PKCS5Padding");
        // A shorter iv is zero-padded and a longer one cut: a 12-byte iv gets four zero bytes at
        // the end.
        byte[] ivBytes = new byte[16];
        System.arraycopy(iv, 0, ivBytes, 0, Math.min(16, iv.length));
        aes.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
        return aes.doFinal(data);
    }
}
