/*
 * Receives gesture starts from GestureDetector2 and detected gestures from GestureReceiver.
 */
package com.android.cts.gms.nearby.sharing.gesture;

public interface GestureListener {
    void onGestureStart();

    void onGestureDetected();
}
