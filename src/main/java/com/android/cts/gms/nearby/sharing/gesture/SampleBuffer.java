/*
 * Ring of 100 z-axis readings, zero-filled at start, written by GestureDetector2.
 */
package com.android.cts.gms.nearby.sharing.gesture;

final class SampleBuffer {
    final int capacity = 100;
    int writeIndex = 0;
    float[] samples = new float[capacity];
}
