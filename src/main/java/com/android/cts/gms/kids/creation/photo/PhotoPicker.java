/*
 * Lets a caller set the Callback to notify and cancel the pick.
 */
package com.android.cts.gms.kids.creation.photo;

public interface PhotoPicker {
    void setCallback(Callback callback);

    void cancel();
}
