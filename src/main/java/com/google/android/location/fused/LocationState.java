/*
 * Base state with no-op hooks. FusedLocationProvider forwards its events to the current state, and
 * calls exit() and enter() in setState. Subclasses override only the hooks they react to.
 */
package com.google.android.location.fused;

import com.android.cts.gms.location.ActivityRecognitionResult;

import java.util.Collection;
import java.util.List;

class LocationState {
    final FusedLocationProvider provider;

    LocationState(FusedLocationProvider provider) {
        this.provider = provider;
    }

    void onList(List subscribers) { }

    public void onActivity(ActivityRecognitionResult result) { }

    public void onRequests(Collection requests) { }

    public void onLocation() { }

    public void onActiveChanged(boolean newState) { }

    public void onReset() { }

    public void enter() { }

    public void exit() { }
}
