/*
 * Binder contract for the location manager service: update requests by listener or PendingIntent,
 * last-known location queries, mock location control, geofence add and remove, settings checks and
 * gesture detection. LocationManagerServiceStub maps each method to a fixed transaction code and
 * unpacks its arguments, so an implementation only supplies these bodies. Geofence and settings
 * outcomes go back through the GeofencerCallbacks and SettingsCallbacks arguments rather than
 * return values. Because the stub passes null wherever the sender marked a parcelable absent,
 * implementations must accept null arguments.
 */
package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationStatus;

import java.util.List;

public interface LocationManagerService extends IInterface {
    void addGeofenceRequest(GeofencingRequest geofencingRequest,
            PendingIntent pendingIntent,
            GeofencerCallbacks callbacks)
            throws RemoteException;
    /**
     * The stub fills this untyped List with ParcelableGeofence elements read as a typed array
     * list.
     */
    void addGeofences(List list, PendingIntent pendingIntent,
            GeofencerCallbacks callbacks,
            String packageName)
            throws RemoteException;
    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest,
            SettingsCallbacks settingsCallbacks,
            String packageName)
            throws RemoteException;
    void flushLocationUpdates(PendingIntent pendingIntent) throws RemoteException;
    Location getLastLocation() throws RemoteException;
    Location getLastLocationForProvider(String provider) throws RemoteException;
    LocationStatus getLocationStatus(String name) throws RemoteException;
    /**
     * The stub writes the returned binder into the reply unchanged, so the caller gets exactly
     * this binder or null.
     */
    IBinder getServiceBinder() throws RemoteException;
    void removeGeofencesByIds(String[] ids, GeofencerCallbacks geofencerCallbacks,
            String packageName) throws RemoteException;
    void removeGeofencesByIntent(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks,
            String packageName) throws RemoteException;
    void removeLocationListener(LocationListener2 locationListener2) throws RemoteException;
    void removeLocationUpdatesByIntent(PendingIntent pendingIntent) throws RemoteException;
    /**
     * Parcelable results from this method, startGestureDetection, getLastLocation,
     * getLastLocationForProvider and getLocationStatus are written behind a presence flag, so a
     * null return is encoded as a zero flag.
     */
    Status removeLocationUpdatesStatus(PendingIntent pendingIntent) throws RemoteException;
    void reportLocation(Location location, int value) throws RemoteException;
    void requestInternalListenerUpdates(LocationRequestInternal locationRequestInternal,
            LocationListener2 locationListener2)
            throws RemoteException;
    void requestInternalUpdates(LocationRequestInternal locationRequestInternal,
    		PendingIntent pendingIntent)
            throws RemoteException;
    void requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent)
            throws RemoteException;
    void requestLocationUpdatesForPackage(LocationRequest locationRequest,
            LocationListener2 locationListener2,
            String packageName)
            throws RemoteException;
    void requestLocationUpdatesListener(LocationRequest locationRequest,
            LocationListener2 locationListener2)
            throws RemoteException;
    /**
     * The stub builds the boolean from an int where any non-zero value means true.
     */
    void requestTimedUpdates(long time, boolean flag, PendingIntent pendingIntent) throws RemoteException;
    void setGeofencerCallbacks(GeofencerCallbacks geofencerCallbacks, String packageName)
            throws RemoteException;
    void setMockLocation(Location location) throws RemoteException;
    void setMockMode(boolean enabled) throws RemoteException;
    Status startGestureDetection(GestureRequest gestureRequest, PendingIntent pendingIntent)
            throws RemoteException;
    void updateLocationRequests(LocationRequestUpdateData locationRequestUpdateData)
            throws RemoteException;
}
