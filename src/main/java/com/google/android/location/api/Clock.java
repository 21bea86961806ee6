package com.google.android.location.api;

/**
 * The clock the collectors and their schedulers are handed: the platform's (platform.Clock),
 * under the name they import.
 */
public interface Clock extends com.google.android.location.platform.Clock {
}
