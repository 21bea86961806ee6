package com.google.android.location.reporting;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.contextmanager.crypto.AesCipher;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * The reporting stores' cipher: AES with a key made once on this device and kept in the
 * program's private preferences.
 */
public final class KeyedBlobCipher implements BlobCipher {
    private final byte[] key;

    public KeyedBlobCipher(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ULR_CIPHER", Context.MODE_PRIVATE);
        String stored = prefs.getString("key", null);
        // The first run makes a 16-byte (AES-128) key; later runs reuse the stored one, so records
        // written earlier stay readable. Clearing these preferences loses the key and with it
        // every stored body.
        if (stored == null) {
            byte[] fresh = new byte[16];
            new SecureRandom().nextBytes(fresh);
            stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
            // commit writes before returning, so the key is on disk before any record is encrypted
            // with it.
            prefs.edit().putString("key", stored).commit();
        }
        // NO_WRAP on both sides keeps the stored text a single line that decodes back to the same
        // 16 bytes.
        key = Base64.decode(stored, Base64.NO_WRAP);
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        return AesCipher.encrypt(plaintext, key);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        return AesCipher.decrypt(ciphertext, key);
    }
}
