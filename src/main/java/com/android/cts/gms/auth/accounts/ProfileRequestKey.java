package com.android.cts.gms.auth.accounts;

/**
 * Keys that the profile creation request adds to its JSON body.
 */
enum ProfileRequestKey {
    /**
     * The key strings go into the JSON; the constant names themselves are never sent.
     */
    SDK_VERSION("sdk_version"),
    GMSCORE_VERSION("gmscore_version");

    final String key;

    ProfileRequestKey(String key) {
        this.key = key;
    }
}
