package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A tile overlay on the map.
 */
public interface TileOverlayDelegate extends IInterface {
    void remove() throws RemoteException;
    void clearTileCache() throws RemoteException;
    String getId() throws RemoteException;
    void setZIndex(float zIndex) throws RemoteException;
    float getZIndex() throws RemoteException;
    /**
     * Booleans travel as ints, 1 or 0.
     */
    void setVisible(boolean visible) throws RemoteException;
    boolean isVisible() throws RemoteException;
    /**
     * Remote counterparts of equals and hashCode. They do not override Java's own, so overlays
     * must be compared through these.
     */
    boolean equalsRemote(TileOverlayDelegate other) throws RemoteException;
    int hashCodeRemote() throws RemoteException;
    void setFadeIn(boolean fadeIn) throws RemoteException;
    boolean getFadeIn() throws RemoteException;
}
