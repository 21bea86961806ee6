/*
 * A mutable collector for Credential fields; build turns the fields into a Credential with version
 * code 1.
 */
package com.android.cts.gms.auth.api.credentials;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class CredentialBuilder {
    public List idTokens;
    public String name;
    public String accountType;
    String password;
    public Uri profilePictureUri;
    private final String id;

    public CredentialBuilder(String id) {
        this.id = id;
    }

    /**
     * At least one of password and accountType must be null or empty. Password "secret" with a
     * null accountType builds, but setting both to non-empty strings throws IllegalStateException.
     */
    public final Credential build() {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(accountType)) {
            return new Credential(1, id, name, profilePictureUri, idTokens, password, accountType);
        }
        throw new IllegalStateException("Only one of password or accountType may be set");
    }
}
