package com.android.cts.gms.plus.audience;

/**
 * Told how many rows the selection list shows, so the sheet can size itself to them.
 */
public interface CarServiceHost {
    /**
     * Called with the count of shown rows the sheet sizes itself to.
     */
    void onSelectedPositionChanged(int position);
}
