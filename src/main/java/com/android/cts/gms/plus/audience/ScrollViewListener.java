/*
 * Notified with the scroll view and its new vertical scroll offset.
 */
package com.android.cts.gms.plus.audience;

public interface ScrollViewListener {
    void onScrollViewScrolled(AudienceSelectionScrollView audienceSelectionScrollView, int scrollY);
}
