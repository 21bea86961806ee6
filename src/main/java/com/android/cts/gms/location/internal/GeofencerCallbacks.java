/*
 * Binder callback interface for geofence add and remove outcomes; each call carries an integer
 * status code plus the affected ids or PendingIntent.
 */
package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofencerCallbacks extends IInterface {
    void onAddedWithIds(int statusCode, String[] ids) throws RemoteException;

    void onAddedWithIntent(int statusCode, PendingIntent pendingIntent) throws RemoteException;

    void onRemovedWithIds(int statusCode, String[] ids) throws RemoteException;
}
