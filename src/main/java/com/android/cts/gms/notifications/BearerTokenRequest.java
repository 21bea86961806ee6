/*
 * Defines a request whose d() returns a one-entry map: an Authorization value of "Bearer " plus
 * the loader's authToken, read at call time. UberAuthTokenLoader uses it to fetch the uber token.
 */
package com.android.cts.gms.notifications;

import com.android.volley.toolbox.ab;
import com.android.volley.w;
import com.android.volley.x;

import java.util.HashMap;
import java.util.Map;

final class BearerTokenRequest extends ab {
    final UberAuthTokenLoader loader;

    public BearerTokenRequest(UberAuthTokenLoader loader, String url, x listener, w errorListener) {
        super(url, listener, errorListener, (byte) 0);
        this.loader = loader;
    }

    @Override
    public final Map d() {
        HashMap localHashMap = new HashMap();
        localHashMap.put("Authorization", "Bearer " + loader.authToken);
        return localHashMap;
    }
}
