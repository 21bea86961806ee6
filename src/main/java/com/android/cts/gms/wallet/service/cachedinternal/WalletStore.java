package com.android.cts.gms.wallet.service.cachedinternal;

import android.text.TextUtils;
import android.util.Pair;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.common.network.HttpClient;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends the online-wallet requests to the payments server of the flow's environment (the sandbox
 * server for the test environments 0, 2 and 21) and reads back the answer as the response type.
 */
public final class WalletStore {
    private final HttpClient httpClient;

    public WalletStore(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Environments 0, 2 and 21 go to the sandbox. Every other value, including an unknown one,
     * goes to production.
     */
    static String getBaseUrl(int environment) {
        switch (environment) {
            case 0:
            case 2:
            case 21:
                return "https://sandbox.google.com/checkout";
            default:
                return "https://checkout.google.com";
        }
    }

    /** Posts the request; an error answer is read as the wallet's error envelope (type 17). */
    public ServerResponse sendRequest(int environment, String path, AuthToken authToken,
            MessageNano request, int responseType, String tag) {
        ArrayList<Pair<String, String>> headers = new ArrayList<>();
        headers.add(Pair.create("X-Buy-Flow", "OW"));
        headers.add(Pair.create("X-Request-Tag", tag));
        Locale locale = Locale.getDefault();
        // The language alone when the locale has no country, else language and country joined by
        // an underscore: "en" or "en_US".
        headers.add(Pair.create("Accept-Language", TextUtils.isEmpty(locale.getCountry())
                ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry()));
        // The path is appended to a base with no trailing slash, so it must start with "/".
        return httpClient.send(getBaseUrl(environment) + path, authToken,
                MessageNano.toByteArray(request), headers, responseType, 17);
    }
}
