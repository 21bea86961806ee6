package com.android.cts.gms.common.api;

import android.content.Context;

/**
 * The client builder (ApiClientBuilder) under its short names: a(api[, options]) adds an API,
 * a(accountName) sets the account, b() builds.
 */
public class w extends ApiClientBuilder {
    public w(Context context) {
        super(context);
    }

    /**
     * Each adder returns this builder, so calls chain until b() builds the client.
     */
    public w a(Api api) {
        addApi(api);
        return this;
    }

    public w a(Api api, Object options) {
        addApi(api, options);
        return this;
    }

    public w a(String accountName) {
        setAccountName(accountName);
        return this;
    }

    /**
     * Builds with everything added so far.
     */
    public ApiClient2 b() {
        return build();
    }
}
