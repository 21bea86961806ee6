package com.android.cts.gms.auth.accounts;

/**
 * Keys of the JSON requests sent to the auth servers.
 */
enum RequestKey {
    /**
     * The key strings are sent, not the constant names, so changing a string changes the request.
     */
    ANDROID_ID("androidId"),
    OPERATOR_COUNTRY("operatorCountry"),
    DEVICE_COUNTRY("deviceCountry"),
    LANGUAGE("language"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName");

    final String key;

    RequestKey(String key) {
        this.key = key;
    }
}
