package com.google.android.libraries.social.i;

import android.app.Activity;

/**
 * Follows a fragment's attach to its activity.
 */
public interface o extends ak {
    /**
     * w.a(Activity) calls this with the activity the fragment attaches to.
     */
    void a(Activity activity);
}
