package com.android.cts.gms.social.location;

/**
 * Receives the TimeShare of a clicked TimeShareView from TimeShareViewClickListener.
 */
public interface TimeShareCallback {
    void onTimeShare(TimeShare timeShare);
}
