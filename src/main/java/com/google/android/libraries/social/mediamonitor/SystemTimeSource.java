/*
 * TimeSource backed by System.currentTimeMillis, matching the RTC wake-up alarm type
 * MediaScheduler uses.
 */
package com.google.android.libraries.social.mediamonitor;

final class SystemTimeSource implements TimeSource {
    private SystemTimeSource() {
    }

    SystemTimeSource(byte b) {
        this();
    }

    @Override
    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
