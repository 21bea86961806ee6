package com.google.android.libraries.social.autobackup;

/**
 * Names the content provider class that holds auto backup's uploads.
 */
public interface b_2 {
    /**
     * Returns the provider's class name, which callers use as given.
     */
    String a();
}
