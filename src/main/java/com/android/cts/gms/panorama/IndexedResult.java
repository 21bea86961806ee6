package com.android.cts.gms.panorama;

/**
 * A panorama result with the index that the service reported.
 */
public interface IndexedResult extends StatusResult {
    /**
     * The index as the service reported it. No range is checked here.
     */
    int getIndex();
}
