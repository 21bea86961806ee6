package com.google.android.location.platform;

/**
 * The collector listener the platform hands to the location caches; the caches only keep it.
 */
public interface CollectorListener {
}
