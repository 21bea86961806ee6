package com.android.cts.gms.auth.accounts;

/**
 * Keys of the auth servers' JSON answers.
 */
enum ResponseKey {
    JSON_STATUS("status");

    final String key;

    ResponseKey(String key) {
        this.key = key;
    }
}
