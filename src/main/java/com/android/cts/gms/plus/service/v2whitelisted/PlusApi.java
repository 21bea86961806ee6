package com.android.cts.gms.plus.service.v2whitelisted;

import android.net.Uri;

import com.android.cts.gms.common.server.ApiRequestConfig;

/** The people server's person calls; {@code server} sends them. */
public class PlusApi {
    public final ApiRequestConfig server;

    public PlusApi(ApiRequestConfig server) {
        this.server = server;
    }

    /** A value encoded to stand as one segment (or query value) of a URL. */
    public static String encode(String value) {
        return Uri.encode(value);
    }
}
