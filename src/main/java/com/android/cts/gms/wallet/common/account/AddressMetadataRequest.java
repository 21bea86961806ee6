package com.android.cts.gms.wallet.common.account;

import android.content.Context;

import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;

import java.util.ArrayList;

/**
 * Fetches the address data of one region: its own data ("data/US"), or, when the region has a
 * name in the form's language, the data in that language ("data/JP--ja").
 */
public final class AddressMetadataRequest {
    private final Context context;
    private final com.android.volley.s queue;
    private final String path;
    private final com.android.volley.Response.Listener listener;
    private final com.android.volley.Response.ErrorListener errorListener;

    public AddressMetadataRequest(Context context, com.android.volley.s queue, int countryId,
            String language, String localName, com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener) {
        this.context = context;
        this.queue = queue;
        // The path always starts from the region's own data, for example "data/JP".
        String path = "data/" + RegionCodes.toCountryCode(countryId);
        if (localName != null && language != null) {
            // Both the local name and the language are needed. Only the part before the first "-"
            // or "_" is kept, so "ja_JP" and "ja-JP" both give "data/JP--ja".
            path += "--" + language.split("[-_]", 2)[0];
        }
        this.path = path;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void send() {
        // Each call queues a new request for the path fixed at construction.
        queue.a(new AddressMetadataRetrievalRequest(context, path, listener, errorListener));
    }
}
