package com.android.cts.gms.wallet.service;

import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests of signing certificates, in the form MerchantStore.matchesSignature compares (Base64). */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /** The certificate's digest under the algorithm, Base64 without line breaks; null without it. */
    public static String hash(Signature signature, String algorithm) {
        try {
            // Uses the same Base64 flags as MerchantStore.matchesSignature, so a stored hash
            // compares equal there.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // An algorithm the platform lacks gives null, not an exception.
            return null;
        }
    }
}
