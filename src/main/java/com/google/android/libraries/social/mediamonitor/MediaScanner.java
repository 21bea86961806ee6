/*
 * Contract for the component whose scan MediaMonitorIntentService runs once per delivered intent.
 */
package com.google.android.libraries.social.mediamonitor;

public interface MediaScanner {
    void scan();
}
