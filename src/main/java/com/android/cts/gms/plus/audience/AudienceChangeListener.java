/*
 * Callback that AudienceHolder runs, with the initiating view, after each audience update.
 */
package com.android.cts.gms.plus.audience;

public interface AudienceChangeListener {
    void onAudienceChanged(Object obj);
}
