package com.android.cts.gms.common.util;

/**
 * Receives the URL to open once it is ready, or hears that there is none.
 */
public interface UrlCallback {
    void onUrl(String url);

    /**
     * Called instead of onUrl when no URL will come.
     */
    void onCancel();
}
