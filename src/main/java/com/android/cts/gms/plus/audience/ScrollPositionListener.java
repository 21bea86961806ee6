/*
 * Reports a new position and whether the user scrolled there by hand.
 */
package com.android.cts.gms.plus.audience;

public interface ScrollPositionListener {
    void onPositionChanged(int position, boolean isManualScroll);
}
