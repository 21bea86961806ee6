package com.android.cts.gms.auth.support;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The forms in which an account's password leaves the device: for the sign-in server (whose key
 * the program does not hold: sign-in is a stand-in, so the password travels Base64 encoded) and
 * as a salted SHA-1 digest that confirms a password later without keeping it.
 */
public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    public static String encrypt(Context context, String accountName, String password) {
        // A null password gives null; context and accountName do not change the result.
        return password == null ? null
                : Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** SHA-1 of the account name and the password, Base64. */
    public static String sha1Hash(String accountName, String password) {
        try {
            // Digests the account name's UTF-8 bytes followed directly by the password's; a null
            // name or password throws.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(accountName.getBytes(StandardCharsets.UTF_8));
            digest.update(password.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Null only when the platform has no SHA1.
            return null;
        }
    }
}
