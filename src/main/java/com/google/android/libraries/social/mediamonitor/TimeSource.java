/*
 * Supplies the current time in milliseconds to MediaScheduler, which adds its alarm delay to it.
 */
package com.google.android.libraries.social.mediamonitor;

interface TimeSource {
    long currentTime();
}
