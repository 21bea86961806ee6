/*
 * Callback interface with one no-argument method, onUpdate.
 */
package com.google.maps.api.android.lib6.bitmaps;

public interface UpdateListener {
    void onUpdate();
}
