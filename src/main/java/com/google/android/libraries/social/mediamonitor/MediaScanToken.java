/*
 * Marker interface with no methods; MediaScheduler looks up all its bindings after each schedule
 * call.
 */
package com.google.android.libraries.social.mediamonitor;

public interface MediaScanToken {
}
