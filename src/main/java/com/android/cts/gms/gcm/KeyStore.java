package com.android.cts.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * The RSA key pairs of apps' encrypted messages, one per package, user and subtype, kept in
 * private preferences.
 */
final class KeyStore {
    private static KeyStore instance;

    private final SharedPreferences prefs;

    private KeyStore(Context context) {
        this.prefs = context.getSharedPreferences("gcm_keys", Context.MODE_PRIVATE);
    }

    static synchronized KeyStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no shorter-lived context.
            instance = new KeyStore(context.getApplicationContext());
        }
        return instance;
    }

    private static String name(String packageName, int userSerial, String subtype) {
        // A null subtype maps to the same name as an empty one. Serial 10, package "p", no subtype
        // gives "10|p|".
        return userSerial + "|" + packageName + "|" + (subtype == null ? "" : subtype);
    }

    /** The app's private key, or null if it never got a public one. */
    PrivateKey getPrivateKey(String packageName, int userSerial, String subtype)
            throws GeneralSecurityException, IOException {
        String encoded = this.prefs.getString("priv|" + name(packageName, userSerial, subtype), null);
        if (encoded == null) {
            return null;
        }
        try {
            // The private half is stored as PKCS#8, which is what getEncoded() returns for an RSA
            // private key.
            return KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
        } catch (IllegalArgumentException e) {
            // Bad Base64 throws IllegalArgumentException, which becomes an IOException so callers
            // handle one failure type.
            throw new IOException("Stored key is damaged", e);
        }
    }

    /** DER of the app's public key, making the pair on first use. */
    synchronized byte[] getPublicKey(String packageName, int userSerial, String subtype)
            throws GeneralSecurityException, IOException {
        // Synchronized so that two first calls for one name cannot each generate and store a
        // different pair.
        String key = name(packageName, userSerial, subtype);
        String encoded = this.prefs.getString("pub|" + key, null);
        if (encoded == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            encoded = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
            // Both halves go in one commit, so a stored public key always has its private key.
            // commit() reports a failed write before the key is returned.
            if (!this.prefs.edit().putString("pub|" + key, encoded)
                    .putString("priv|" + key, Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .commit()) {
                throw new IOException("Could not store key");
            }
        }
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}
