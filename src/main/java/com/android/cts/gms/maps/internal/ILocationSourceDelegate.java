package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A location source the app gives the map: the map hands it a listener while its my-location layer is on.
 */
public interface ILocationSourceDelegate extends IInterface {
    /**
     * Declaration order sets the transaction codes: activate is 1, deactivate is 2.
     */
    void activate(OnLocationChangeListener listener) throws RemoteException;
    void deactivate() throws RemoteException;
}
