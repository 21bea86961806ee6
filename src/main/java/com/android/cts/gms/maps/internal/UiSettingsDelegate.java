/*
 * Declares boolean switches for map UI controls and gestures, each as a setter and, except for
 * setAllGesturesEnabled, a matching getter. UiSettingsDelegateStub receives calls to these methods
 * over Binder, where every flag travels as an int, 1 for true and 0 for false, after a
 * no-exception header.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface
{
    void setZoomControlsEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isZoomControlsEnabled() throws android.os.RemoteException;
    void setCompassEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isCompassEnabled() throws android.os.RemoteException;

    void setMyLocationButtonEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isMyLocationButtonEnabled() throws android.os.RemoteException;

    void setScrollGesturesEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isScrollGesturesEnabled() throws android.os.RemoteException;
    
    void setZoomGesturesEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isZoomGesturesEnabled() throws android.os.RemoteException;
    
    void setTiltGesturesEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isTiltGesturesEnabled() throws android.os.RemoteException;
    
    void setRotateGesturesEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isRotateGesturesEnabled() throws android.os.RemoteException;
    
    /**
     * No getter pairs with this setter, so its effect can only be observed through the individual
     * gesture getters.
     */
    void setAllGesturesEnabled(final boolean enabled) throws android.os.RemoteException;
    
    /**
     * Set and read on its own, apart from the plain scroll gesture flag.
     */
    void setScrollGesturesEnabledDuringRotateOrZoom(final boolean enabled) throws android.os.RemoteException;
    boolean isScrollGesturesEnabledDuringRotateOrZoom() throws android.os.RemoteException;
    
    void setIndoorLevelPickerEnabled(final boolean enabled) throws android.os.RemoteException;
    boolean isIndoorLevelPickerEnabled() throws android.os.RemoteException;
}
