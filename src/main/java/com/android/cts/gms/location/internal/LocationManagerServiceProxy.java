package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationListener2;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationStatus;

import java.util.List;

/**
 * Calls a LocationManagerService in another process; each call writes what
 * LocationManagerServiceStub reads under the same transaction code.
 */
final class LocationManagerServiceProxy implements LocationManagerService {
    private static final String DESCRIPTOR = "com.android.cts.gms.location.internal.IGoogleLocationManagerService";
    private final IBinder remote;

    LocationManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Every transaction starts with the interface token so the receiving stub can check that the
     * caller speaks this interface.
     */
    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Optional parcelables are sent as a 0/1 flag, followed by the object only when the flag is 1.
     * The stub must read the flag first.
     */
    private static void writeOptional(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    /**
     * A null listener or callbacks is sent as a null binder instead of being dereferenced.
     */
    private static IBinder binderOf(IInterface value) {
        return value == null ? null : value.asBinder();
    }

    /** Sends the call; the reply is handed back positioned after its exception header. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        // Ownership rule: data is always recycled here. The reply is recycled here only when the
        // call fails; on success the caller must recycle it.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // This rethrows any exception the service wrote into the reply. On that path the reply
            // is recycled before the exception leaves.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private void callVoid(int code, Parcel data) throws RemoteException {
        // Any reply payload is dropped; only the exception header was read.
        call(code, data).recycle();
    }

    private Object callOptional(int code, Parcel data, Parcelable.Creator creator) throws RemoteException {
        // The service writes a 0/1 flag before an optional result. A 0 yields null, so callers
        // must accept a null Location, LocationStatus or Status.
        Parcel reply = call(code, data);
        try {
            return reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    /**
     * Transaction codes are not contiguous (1 to 13, 20, 21, 26, 34, 51 to 53, 57, 59 to 61, 63).
     * Each must equal the stub's code for the same method, and the arguments must be written in
     * the order the stub reads them.
     */
    @Override
    public void addGeofences(List list, PendingIntent pendingIntent, GeofencerCallbacks callbacks, String packageName)
            throws RemoteException {
        Parcel data = begin();
        // The list's elements must be Parcelable. writeTypedList writes a count and then each
        // element behind its own presence flag, and a null list is written as count -1.
        data.writeTypedList(list);
        writeOptional(data, pendingIntent);
        data.writeStrongBinder(binderOf(callbacks));
        data.writeString(packageName);
        callVoid(1, data);
    }

    @Override
    public void removeGeofencesByIntent(PendingIntent pendingIntent, GeofencerCallbacks callbacks, String packageName)
            throws RemoteException {
        Parcel data = begin();
        writeOptional(data, pendingIntent);
        data.writeStrongBinder(binderOf(callbacks));
        data.writeString(packageName);
        callVoid(2, data);
    }

    @Override
    public void removeGeofencesByIds(String[] ids, GeofencerCallbacks callbacks, String packageName)
            throws RemoteException {
        Parcel data = begin();
        data.writeStringArray(ids);
        data.writeStrongBinder(binderOf(callbacks));
        data.writeString(packageName);
        callVoid(3, data);
    }

    @Override
    public void setGeofencerCallbacks(GeofencerCallbacks callbacks, String packageName) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(callbacks));
        data.writeString(packageName);
        callVoid(4, data);
    }

    @Override
    public void requestTimedUpdates(long time, boolean flag, PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        data.writeLong(time);
        // Booleans go over the wire as the int 1 or 0.
        data.writeInt(flag ? 1 : 0);
        writeOptional(data, pendingIntent);
        callVoid(5, data);
    }

    @Override
    public void flushLocationUpdates(PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, pendingIntent);
        callVoid(6, data);
    }

    @Override
    public Location getLastLocation() throws RemoteException {
        // Only the interface token is sent. The reply holds a presence flag and then, if the flag
        // is set, the Location.
        return (Location) callOptional(7, begin(), Location.CREATOR);
    }

    @Override
    public void requestLocationUpdatesListener(LocationRequest request, LocationListener2 listener)
            throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        data.writeStrongBinder(binderOf(listener));
        callVoid(8, data);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        writeOptional(data, pendingIntent);
        callVoid(9, data);
    }

    @Override
    public void removeLocationListener(LocationListener2 listener) throws RemoteException {
        Parcel data = begin();
        data.writeStrongBinder(binderOf(listener));
        callVoid(10, data);
    }

    @Override
    public void removeLocationUpdatesByIntent(PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, pendingIntent);
        callVoid(11, data);
    }

    @Override
    public void setMockMode(boolean enabled) throws RemoteException {
        Parcel data = begin();
        data.writeInt(enabled ? 1 : 0);
        callVoid(12, data);
    }

    @Override
    public void setMockLocation(Location location) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, location);
        callVoid(13, data);
    }

    @Override
    public void requestLocationUpdatesForPackage(LocationRequest request, LocationListener2 listener,
            String packageName) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        data.writeStrongBinder(binderOf(listener));
        data.writeString(packageName);
        callVoid(20, data);
    }

    @Override
    public Location getLastLocationForProvider(String provider) throws RemoteException {
        Parcel data = begin();
        data.writeString(provider);
        // A provider with no known location comes back as flag 0, which this returns as null.
        return (Location) callOptional(21, data, Location.CREATOR);
    }

    @Override
    public void reportLocation(Location location, int value) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, location);
        data.writeInt(value);
        callVoid(26, data);
    }

    @Override
    public LocationStatus getLocationStatus(String name) throws RemoteException {
        Parcel data = begin();
        data.writeString(name);
        return (LocationStatus) callOptional(34, data, LocationStatus.CREATOR);
    }

    @Override
    public IBinder getServiceBinder() throws RemoteException {
        // This returns whatever binder the service wrote, possibly null. The reply is recycled
        // once the binder has been read.
        Parcel reply = call(51, begin());
        try {
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void requestInternalListenerUpdates(LocationRequestInternal request, LocationListener2 listener)
            throws RemoteException {
        Parcel data = begin();
        // LocationRequestInternal is written in its own safe-parcel layout after the presence
        // flag.
        writeOptional(data, request);
        data.writeStrongBinder(binderOf(listener));
        callVoid(52, data);
    }

    @Override
    public void requestInternalUpdates(LocationRequestInternal request, PendingIntent pendingIntent)
            throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        writeOptional(data, pendingIntent);
        callVoid(53, data);
    }

    @Override
    public void addGeofenceRequest(GeofencingRequest request, PendingIntent pendingIntent, GeofencerCallbacks callbacks)
            throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        writeOptional(data, pendingIntent);
        data.writeStrongBinder(binderOf(callbacks));
        callVoid(57, data);
    }

    @Override
    public void updateLocationRequests(LocationRequestUpdateData updateData) throws RemoteException {
        Parcel data = begin();
        // The whole update, including a nested request, listener binder and PendingIntent, travels
        // as one safe-parcel object.
        writeOptional(data, updateData);
        callVoid(59, data);
    }

    @Override
    public Status startGestureDetection(GestureRequest request, PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        writeOptional(data, pendingIntent);
        // Unlike most calls here, this one reads a result back. If the reply has no Status, this
        // returns null.
        return (Status) callOptional(60, data, Status.CREATOR);
    }

    @Override
    public Status removeLocationUpdatesStatus(PendingIntent pendingIntent) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, pendingIntent);
        return (Status) callOptional(61, data, Status.CREATOR);
    }

    @Override
    public void checkLocationSettings(LocationSettingsRequest request, SettingsCallbacks callbacks, String packageName)
            throws RemoteException {
        Parcel data = begin();
        writeOptional(data, request);
        data.writeStrongBinder(binderOf(callbacks));
        data.writeString(packageName);
        callVoid(63, data);
    }
}
