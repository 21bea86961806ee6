/*
 * Server-side dispatcher for the location manager binder interface. onTransact checks the
 * descriptor token, decodes the arguments for each transaction code, calls the matching abstract
 * LocationManagerService method and writes any result into the reply. Nullable parcelables travel
 * behind an int presence flag, binders are read as strong binders and turned into interfaces
 * through asInterface helpers, and return values reuse the same flag convention. asInterface is
 * the client-side entry that chooses between this local object and a proxy.
 */
package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.GeofencingRequest;
import com.android.cts.gms.location.LocationListenerHelper;
import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.LocationSettingsRequest;
import com.android.cts.gms.location.LocationStatus;
import com.android.cts.gms.location.GestureRequest;

public abstract class LocationManagerServiceStub extends Binder implements LocationManagerService {
    /**
     * Registering this object under the service descriptor lets queryLocalInterface find it, so
     * asInterface hands same-process callers this object directly instead of a proxy.
     */
    public LocationManagerServiceStub() {
        attachInterface(this, "com.android.cts.gms.location.internal.IGoogleLocationManagerService");
    }

    /**
     * A null binder gives null; a local LocationManagerService registered under the descriptor is
     * returned as is; any other binder, including a remote one, is wrapped in
     * LocationManagerServiceProxy.
     */
    public static LocationManagerService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof LocationManagerService)) ? new LocationManagerServiceProxy(iBinder) : (LocationManagerService) queryLocalInterface;
    }

    /**
     * The stub is its own binder, so returning this is what lets the object be written into a
     * parcel as a strong binder.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Each case checks the interface token first, then reads arguments in the exact order the
     * sender wrote them, because a parcel is read sequentially and one missed or extra read shifts
     * every later field. writeNoException goes into the reply before any result so the caller can
     * test for a remote exception first. Handled codes return true.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Declared outside the switch because only the settings-check case fills it; it stays null
        // when that case receives a null binder.
        SettingsCallbacks settingsCallbacks = null;
        switch(code) {
        case 1:
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // Wire order is geofence list, presence flag plus optional PendingIntent, callbacks
            // binder, package name; Java evaluates call arguments left to right, which keeps these
            // inline reads in that sequence.
            this.addGeofences(data.createTypedArrayList(ParcelableGeofence.CREATOR), data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null, GeofencerCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            return true;
        case 2:
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // Presence flag and optional intent, then callbacks binder, then package name; the
            // ids-based removal below reads a string array in place of the intent.
            this.removeGeofencesByIntent(data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null, GeofencerCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            return true;
        case 3:
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            this.removeGeofencesByIds(data.createStringArray(), GeofencerCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            return true;
        case 4:
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // Only a callbacks binder and then a package name are read, with no request data.
            this.setGeofencerCallbacks(GeofencerCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            return true;
        case 5: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // Reads a long, an int flag turned into a boolean, then an optional intent; for
            // example 5000, 1 and a zero intent flag give requestTimedUpdates(5000, true, null).
            long time = data.readLong();
            boolean flag;
            if (data.readInt() != 0) {
                flag = true;
            } else {
                flag = false;
            }

            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            this.requestTimedUpdates(time, flag, pendingIntent);
            reply.writeNoException();
            return true;
        }
        case 6: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            // Flush and remove-by-intent read only the presence flag and optional intent, so a
            // zero flag passes null.
            this.flushLocationUpdates(pendingIntent);
            reply.writeNoException();
            return true;
        }
        case 7: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            Location location = this.getLastLocation();
            reply.writeNoException();
            // Results use the same presence convention as arguments: after writeNoException the
            // reply holds 1 followed by the location, or just 0 when there is none.
            if (location != null) {
                reply.writeInt(1);
                location.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }

            reply.writeInt(0);
            return true;
        }
        case 8: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequest request;
            if (data.readInt() != 0) {
                request = LocationRequest.CREATOR.fromParcel(data);
            } else {
                request = null;
            }

            // Listener-based requests read the optional request first and the listener binder
            // second, which LocationListenerHelper turns into the listener interface.
            this.requestLocationUpdatesListener(request, LocationListenerHelper.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
        case 9: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequest request;
            if (data.readInt() != 0) {
                request = LocationRequest.CREATOR.fromParcel(data);
            } else {
                request = null;
            }

            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            this.requestLocationUpdates(request, pendingIntent);
            reply.writeNoException();
            return true;
        }
        case 10:
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            this.removeLocationListener(LocationListenerHelper.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        case 11: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            this.removeLocationUpdatesByIntent(pendingIntent);
            reply.writeNoException();
            return true;
        }
        case 12: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            boolean enabled;
            // Any non-zero int enables mock mode; zero disables it.
            if (data.readInt() != 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            this.setMockMode(enabled);
            reply.writeNoException();
            return true;
        }
        case 13: {
            // Location starts null and stays null when the sender wrote a zero flag, so
            // setMockLocation can receive null.
            Location location = null;
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            if (data.readInt() != 0) {
                location = Location.CREATOR.createFromParcel(data);
            }

            this.setMockLocation(location);
            reply.writeNoException();
            return true;
        }
        case 20: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequest request;
            if (data.readInt() != 0) {
                request = LocationRequest.CREATOR.fromParcel(data);
            } else {
                request = null;
            }

            // Same layout as the listener request under code 8, plus a trailing package name
            // string.
            this.requestLocationUpdatesForPackage(request, LocationListenerHelper.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            return true;
        }
        case 21: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // The provider name is the only argument; a null return is encoded as 0 in the reply.
            Location location = this.getLastLocationForProvider(data.readString());
            reply.writeNoException();
            if (location != null) {
                reply.writeInt(1);
                location.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }

            reply.writeInt(0);
            return true;
        }
        case 26: {
            Location location = null;
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            if (data.readInt() != 0) {
                location = Location.CREATOR.createFromParcel(data);
            }

            // The int is read only after the optional location body, so both parts must be
            // consumed in this order.
            this.reportLocation(location, data.readInt());
            reply.writeNoException();
            return true;
        }
        case 34: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            // Provider name in, optional LocationStatus out, with the same 1-or-0 reply prefix.
            LocationStatus status = this.getLocationStatus(data.readString());
            reply.writeNoException();
            if (status != null) {
                reply.writeInt(1);
                status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }

            reply.writeInt(0);
            return true;
        }
        case 51: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            IBinder binder = this.getServiceBinder();
            reply.writeNoException();
            // The binder goes in through writeStrongBinder with no presence flag, since a binder
            // slot can itself carry null.
            reply.writeStrongBinder(binder);
            return true;
        }
        case 52: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequestInternal requestInternal;
            if (data.readInt() != 0) {
                // Codes 52 and 53 mirror codes 8 and 9 with the internal request type: 52 pairs it
                // with a listener, 53 with a PendingIntent.
                requestInternal = LocationRequestInternal.CREATOR.fromParcel(data);
            } else {
                requestInternal = null;
            }

            this.requestInternalListenerUpdates(requestInternal, LocationListenerHelper.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
        case 53: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequestInternal requestInternal;
            if (data.readInt() != 0) {
                requestInternal = LocationRequestInternal.CREATOR.fromParcel(data);
            } else {
                requestInternal = null;
            }

            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            this.requestInternalUpdates(requestInternal, pendingIntent);
            reply.writeNoException();
            return true;
        }
        case 57: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            GeofencingRequest geofencingRequest;
            if (data.readInt() != 0) {
                geofencingRequest = (GeofencingRequest)GeofencingRequest.CREATOR.createFromParcel(data);
            } else {
                geofencingRequest = null;
            }

            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            // Geofencing request, then optional intent, then callbacks binder; unlike addGeofences
            // no package name is read.
            this.addGeofenceRequest(geofencingRequest, pendingIntent, GeofencerCallbacksStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
        case 59: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationRequestUpdateData updateData;
            if (data.readInt() != 0) {
                updateData = LocationRequestUpdateData.CREATOR.fromParcel(data);
            } else {
                updateData = null;
            }

            // Batch request changes arrive as one optional LocationRequestUpdateData, null when
            // its flag is zero.
            this.updateLocationRequests(updateData);
            reply.writeNoException();
            return true;
        }
        case 60: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            GestureRequest gestureRequest;
            if (data.readInt() != 0) {
                gestureRequest = GestureRequest.CREATOR.fromParcel(data);
            } else {
                gestureRequest = null;
            }

            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            // Gesture detection and the status-returning removal below are the only calls with
            // Status replies, encoded as 1 plus the status, or 0.
            Status status = this.startGestureDetection(gestureRequest, pendingIntent);
            reply.writeNoException();
            if (status != null) {
                reply.writeInt(1);
                status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }

            reply.writeInt(0);
            return true;
        }
        case 61: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            PendingIntent pendingIntent;
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            Status status = this.removeLocationUpdatesStatus(pendingIntent);
            reply.writeNoException();
            if (status != null) {
                reply.writeInt(1);
                status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }

            reply.writeInt(0);
            return true;
        }
        case 63: {
            data.enforceInterface("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            LocationSettingsRequest settingsRequest;
            if (data.readInt() != 0) {
                settingsRequest = (LocationSettingsRequest)LocationSettingsRequest.CREATOR.createFromParcel(data);
            } else {
                settingsRequest = null;
            }

            // The settings callback binder is resolved inline by the same rule as asInterface: a
            // local SettingsCallbacks under its descriptor is used directly, and any other
            // non-null binder is wrapped in SettingsCallbacksProxy.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.location.internal.ISettingsCallbacks");
                if (localInterface != null && localInterface instanceof SettingsCallbacks) {
                    settingsCallbacks = (SettingsCallbacks) localInterface;
                } else {
                    settingsCallbacks = new SettingsCallbacksProxy(binder);
                }
            }

            // The package name is read after the binder, last in the parcel.
            this.checkLocationSettings(settingsRequest, settingsCallbacks, data.readString());
            reply.writeNoException();
            return true;
        }
        case INTERFACE_TRANSACTION:
            // Interface descriptor query
            reply.writeString("com.android.cts.gms.location.internal.IGoogleLocationManagerService");
            return true;
        default:
            // Unknown codes, including gaps such as 14 to 19, go to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
