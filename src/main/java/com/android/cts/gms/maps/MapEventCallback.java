/*
 * Callback with no arguments that MapClickAdapter runs on each map click.
 */
package com.android.cts.gms.maps;

public interface MapEventCallback {
    public void onTriggered();
}
