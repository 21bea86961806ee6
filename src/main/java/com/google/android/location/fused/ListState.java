package com.google.android.location.fused;

import java.util.List;

/**
 * Returns to the main state on the next list update.
 */
final class ListState extends LocationState {
    ListState(FusedLocationProvider provider) {
        super(provider);
    }

    @Override
    public void onList(List subscribers) {
        // Any list update, even an empty one, returns to the main state.
        provider.setState(provider.mainState);
    }
}
