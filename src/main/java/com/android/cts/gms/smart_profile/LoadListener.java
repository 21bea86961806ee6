package com.android.cts.gms.smart_profile;

/** Told each time the profile screen's data has loaded; complete once the person itself has. */
public interface LoadListener {
    void onDataLoaded(boolean complete);
}
