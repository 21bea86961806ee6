package com.android.cts.gms.hashing;

import com.android.cts.gms.common.util.CryptoUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hashes identifiers (BSSIDs) so that they leave the device only as a digest. */
public final class HashEncoder {
    private HashEncoder() {
    }

    /** The SHA-256 digest of the value's UTF-8 bytes, in lower-case hex. */
    public static String hash(String value) {
        // SHA-256 gives 32 bytes, so the result is always 64 hex characters.
        MessageDigest digest = CryptoUtil.getMessageDigest("SHA-256");
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest(value.getBytes(StandardCharsets.UTF_8))) {
            // b & 0xff turns the signed byte into 0..255, so each byte is exactly two hex digits,
            // e.g. -1 becomes "ff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
