/*
 * Builds a server client fixed to a sandbox host and the proximitybeacon serve path, passing
 * false, true and two nulls as the remaining arguments of q.
 */
package com.google.android.location.places.server;

import android.content.Context;

import com.android.cts.gms.common.server.q;

/**
 * HTTP client for the proximity beacon server.
 */
public final class BeaconServerClient extends q {

    public BeaconServerClient(Context context) {
        super(context, "https://www-googleapis-test.sandbox.google.com",
                "/proximitybeacon/v1beta/serve/", false, true, null, null);
    }
}
