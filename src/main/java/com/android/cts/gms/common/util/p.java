package com.android.cts.gms.common.util;

/**
 * Short name of a clock (Clock): b() is the time alarms and timeouts count from.
 */
public interface p {
    long b();
}
