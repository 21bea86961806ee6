package com.google.android.libraries.social.autobackup;

import android.content.Context;

/**
 * Hands out the stored upload settings.
 */
public final class AdImageProvider {
    private AdImageProvider() {
    }

    public static AdImage get(Context context) {
        // Returns a new, unloaded AdImage on each call; call reload() before reading it.
        return new AdImage(context);
    }
}
