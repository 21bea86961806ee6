package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

/** The car's navigation status display (the interface CarNavigationStatusProxy calls). */
public interface CarNavigationStatus extends IInterface {
    /**
     * Every member may throw RemoteException, because the object behind it can live in another
     * process.
     */
    void setNavigationState(int state) throws RemoteException;

    void sendNavigationUpdate(int navType, String direction, int distance, int unit, byte[] image, int format)
            throws RemoteException;

    void setTurnEvent(int turn, int time) throws RemoteException;

    boolean isNavigating() throws RemoteException;

    CarInstrumentClusterInfo getClusterInfo() throws RemoteException;

    boolean registerListener(CarNavigationStatusEventListener listener) throws RemoteException;

    boolean unregisterListener(CarNavigationStatusEventListener listener) throws RemoteException;
}
