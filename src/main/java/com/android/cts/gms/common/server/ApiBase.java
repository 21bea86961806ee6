package com.android.cts.gms.common.server;

import android.net.Uri;

/**
 * Base of the generated API classes that build request paths for a ServerClient.
 */
public abstract class ApiBase {
    /** The value encoded for use as one path segment or query value. */
    protected static String ensureEncoded(String value) {
        // Slashes and question marks are encoded, so a value stays one segment.
        return Uri.encode(value);
    }
}
