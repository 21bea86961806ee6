/*
 * Two-outcome listener; neither success nor failure carries any data.
 */
package com.android.cts.gms.kids.creation.photo;

public interface Callback {

    void onSuccess();

    void onFailure();
}
