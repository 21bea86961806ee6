package com.google.android.location.api;

/**
 * The collector listener the collectors and their schedulers are handed: the platform's
 * (platform.CollectorListener), under the name they import.
 */
public interface CollectorListener extends com.google.android.location.platform.CollectorListener {
}
