package com.android.cts.gms.auth.accounts;

/** Form parameters of the requests sent to the account servers. */
public enum ServerParams {
    /**
     * The same sent name as RequestParam.SDK_VERSION, but for requests to the account servers.
     */
    SDK_VERSION("sdk_version");

    public final String key;

    ServerParams(String key) {
        this.key = key;
    }
}
