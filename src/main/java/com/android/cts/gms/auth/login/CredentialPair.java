/*
 * Holds a mutable key and value string pair, built through a package-private constructor.
 */
package com.android.cts.gms.auth.login;

public final class CredentialPair {
    String key;
    String value;

    CredentialPair(String key, String value, byte b) {
        this(key, value);
    }

    private CredentialPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
