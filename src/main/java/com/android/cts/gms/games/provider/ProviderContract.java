package com.android.cts.gms.games.provider;

import android.net.Uri;

/** The games provider's content URI, under which every table's URIs are built. */
public final class ProviderContract {
    public static final String AUTHORITY = "com.android.cts.gms.games";
    /**
     * Built from AUTHORITY, so changing it moves every table's URI.
     */
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    private ProviderContract() {
    }
}
