package com.android.cts.gms.smart_profile;

/** Told each time the profile screen's data has loaded; complete once the person itself has. */
public interface LoadListener {
    void onDataLoaded(boolean complete);

    /** The data could not be loaded (the people client failed to connect): told as an incomplete load. */
    default void onLoadFailed() {
        // A failure reaches implementers as onDataLoaded(false), the same as a load that brought
        // no person.
        onDataLoaded(false);
    }
}
