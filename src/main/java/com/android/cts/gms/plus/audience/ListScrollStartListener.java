/*
 * Notified when the given audience selection list starts scrolling.
 */
package com.android.cts.gms.plus.audience;

public interface ListScrollStartListener {
    void onListScrollStarted(AudienceSelectionListView audienceSelectionListView);
}
