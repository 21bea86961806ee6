/*
 * Callback that CameraChangeFinishAdapter runs once a camera change finishes.
 */
package com.android.cts.gms.maps;

public interface CancelableCallback {
    void onFinish();
}
