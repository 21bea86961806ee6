package com.google.android.location.fused;

import com.android.cts.gms.location.LocationStatus;

import java.util.List;

/**
 * Receives a location engine's fused fixes and its network status. The older provider's network
 * side also tells of batches, of the platform's location status and of its subscriber list.
 */
public interface LocationEngineListener {
    /** Fused fixes; a listener that takes them only as batches gets them as one. */
    default void deliverLocations(List locations) {
        // onBatchDelivered does nothing by default, so a listener that overrides neither method
        // drops the fixes.
        onBatchDelivered(locations);
    }

    /** A LocationStatus code for the cell and Wi-Fi network location. */
    void onStatusChanged(int status);

    /** A batch of fixes from the hardware provider. */
    default void onBatchDelivered(List locations) {
    }

    /**
     * Ignored unless overridden; only the older provider's network side reports it.
     */
    default void onLocationStatus(LocationStatus status) {
    }

    /** The hardware provider's sessions that deliver now; an empty list when none does. */
    default void onListUpdated(List subscribers) {
    }
}
