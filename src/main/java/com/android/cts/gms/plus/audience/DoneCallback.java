/*
 * Single-method callback, called with no arguments when some work is done.
 */
package com.android.cts.gms.plus.audience;

public interface DoneCallback {
    void onDone();
}
