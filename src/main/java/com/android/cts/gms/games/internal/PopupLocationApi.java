package com.android.cts.gms.games.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client's popup-location binder, which the games service asks where to show its popups
 * (registered with GamesClient.registerStatusCallback).
 */
public interface PopupLocationApi extends IInterface {
    /**
     * Answers where the popups should show right now; as a binder call it can throw
     * RemoteException.
     */
    PopupLocationInfoParcelable getPopupLocationInfo() throws RemoteException;
}
