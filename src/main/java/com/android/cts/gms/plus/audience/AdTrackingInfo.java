package com.android.cts.gms.plus.audience;

/**
 * What a selection screen hands its sheet: the list that it shows.
 */
public interface AdTrackingInfo {
    /**
     * Returns the list the screen shows, so the sheet can listen to its drags.
     */
    AudienceSelectionListView getListView();
}
