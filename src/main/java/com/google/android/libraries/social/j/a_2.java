package com.google.android.libraries.social.j;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/**
 * Help links: the page of a help topic, in the device's language.
 */
public final class a_2 {
    private a_2() {
    }

    /** The help page for the topic: the given URL with %locale% set to the device's locale. */
    public static Uri a(Context context, String topic, String url) {
        // Every %locale% becomes the device locale, e.g. en_US; the topic goes in, encoded, as the
        // "p" query parameter.
        return Uri.parse(url.replace("%locale%", Locale.getDefault().toString()))
                .buildUpon().appendQueryParameter("p", topic).build();
    }
}
