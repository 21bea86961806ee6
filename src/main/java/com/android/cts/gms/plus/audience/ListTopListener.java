/*
 * Notified with a flag saying whether the given list has reached its top.
 */
package com.android.cts.gms.plus.audience;

public interface ListTopListener {
    void onListTopReached(AudienceSelectionListView audienceSelectionListView, boolean reached);
}
