package com.google.android.location.platform;

/**
 * The key store the platform hands to the GPWLE director, which only keeps and returns it.
 */
public interface Info {
}
