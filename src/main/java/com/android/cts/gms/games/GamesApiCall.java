package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

/** Base of every games API call: keyed by Games.CLIENT_KEY, tying it to the games client. */
public abstract class GamesApiCall extends ApiMethodImpl {
    public GamesApiCall(ApiClient2 client) {
        // Every call runs on the client registered under CLIENT_KEY.
        super(Games.CLIENT_KEY, client);
    }
}
