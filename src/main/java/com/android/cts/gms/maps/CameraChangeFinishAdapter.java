/*
 * Bridges a camera-change-finish event from the listener stub to a caller's CancelableCallback.
 * Each onCameraChangeFinish call runs onFinish and ignores the CameraPosition it was given.
 */
package com.android.cts.gms.maps;

import com.android.cts.gms.maps.internal.CameraChangeFinishListenerStub;
import com.android.cts.gms.maps.model.CameraPosition;

public final class CameraChangeFinishAdapter extends CameraChangeFinishListenerStub {
    final GoogleMap map;
    final com.android.cts.gms.maps.CancelableCallback callback;

    public CameraChangeFinishAdapter(GoogleMap googlemap, com.android.cts.gms.maps.CancelableCallback cancelablecallback) {
        this.map = googlemap;
        this.callback = cancelablecallback;
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraposition) {
        callback.onFinish();
    }
}
