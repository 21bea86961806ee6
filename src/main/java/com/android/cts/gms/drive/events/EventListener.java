package com.android.cts.gms.drive.events;

/**
 * A listener that a logged request names. Only named by the request builder's signatures.
 */
public interface EventListener {
}
