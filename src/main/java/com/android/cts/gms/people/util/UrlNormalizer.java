package com.android.cts.gms.people.util;

import android.text.TextUtils;

/**
 * The people database keeps image URLs compressed (without their scheme, "//host/path"); expand
 * gives the full https URL that is fetched and fingerprinted.
 */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    /** The full URL; null for none. */
    public static String expand(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Full URLs pass through unchanged, plain http included.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return url;
        }
        return url.startsWith("//") ? "https:" + url : "https://" + url;
    }
}
