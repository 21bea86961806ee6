package com.android.cts.gms.update;

/**
 * A daily window of the update check, in minutes after midnight; it crosses midnight when its
 * start is later than its end, and is open all day when both are equal.
 */
final class MaintenanceWindow {
    /**
     * For example, start 1320 and end 120 run from 22:00 to 02:00.
     */
    int startMinute;
    int endMinute;

    MaintenanceWindow(UpdateCheckTask task, byte accessMarker) {
    }
}
