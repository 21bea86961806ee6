/*
 * Wraps a token's raw bytes, built from an array or a base64 string. equals and hashCode both work
 * over the byte contents, so equal tokens hash alike. toString shows both the base64 form and the
 * individual bytes.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.util.Base64Util;

import java.util.Arrays;

public final class TokenId {
    public final byte[] bytes;

    public TokenId(byte[] tokenIdentifier) {
        // Stores the array reference itself, so later changes to the caller's array change equals
        // and hashCode.
        this.bytes = tokenIdentifier;
    }

    private static byte[] decodeBase64(String tokenString) {
        try {
            return Base64Util.decode(tokenString);
        } catch (IllegalArgumentException e) {
            // If decoding throws IllegalArgumentException, it is rethrown with the offending token
            // in the message and the original exception as the cause.
            throw new IllegalArgumentException("Bad base64 token: " + tokenString, e);
        }
    }

    public static TokenId fromBase64(String tokenString) {
        return new TokenId(decodeBase64(tokenString));
    }

    @Override
    public final String toString() {
        String encoded = Base64Util.encode(this.bytes);
        String prefix = "TokenId [string=";
        String bytesText = String.valueOf(Arrays.toString(this.bytes));
        return new StringBuilder((prefix.length() + 12 + String.valueOf(encoded).length()) + String.valueOf(bytesText).length()).append(prefix).append(encoded).append(", bytes=").append(bytesText).append("]").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TokenId)) {
            return false;
        }
        return Arrays.equals(((TokenId) o).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        // Folds each byte in as hash * 31 + byte, starting at 17. For bytes {1, 2}: 17*31+1 = 528,
        // then 528*31+2 = 16370. Equal contents give equal hashes, matching equals.
        int hash = 17;
        for (int i = 0; i < this.bytes.length; i++) {
            hash = (hash * 31) + this.bytes[i];
        }
        return hash;
    }
}
