/*
 * Server client whose host and API path come from flags. The constructor passes their values once,
 * while a() and b() read the flags again on each call.
 */
package com.google.android.location.places.server;

import android.content.Context;

import com.android.cts.gms.common.server.q;
import com.google.android.location.LocationFlags;

/**
 * HTTP client for the personalized places server.
 */
public final class PlacesServerClient extends q {

    public PlacesServerClient(Context context) {
        super(context, (String) LocationFlags.personalizedPlacesServerUrl.d(),
                (String) LocationFlags.personalizedPlacesApiPath.d(), false, true,
                null, null);
    }

    @Override
    protected final String a() {
        return (String) LocationFlags.personalizedPlacesServerUrl.d();
    }

    @Override
    protected final String b() {
        // The path is appended directly to the host with no separator added, e.g. host "H" and
        // path "/p/" give "H/p/".
        return a() + (String) LocationFlags.personalizedPlacesApiPath.d();
    }
}
