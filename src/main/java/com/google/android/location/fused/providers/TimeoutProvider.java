/*
 * Adds a public timeout in milliseconds, zero by default, to timed providers.
 */
package com.google.android.location.fused.providers;

public abstract class TimeoutProvider extends TimedProvider {
    public long timeoutMs = 0;
}
