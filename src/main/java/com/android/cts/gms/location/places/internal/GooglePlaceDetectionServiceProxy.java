package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;

/**
 * Client-side binder proxy for IGooglePlaceDetectionService, mirroring the stub's onTransact:
 * each call writes the token, its arguments in the order the stub reads them (every parcelable
 * behind a presence int), the callbacks binder, and waits for the stub's no-exception reply.
 */
final class GooglePlaceDetectionServiceProxy implements GooglePlaceDetectionService {
    private static final String DESCRIPTOR = "com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService";

    private final IBinder remote;

    GooglePlaceDetectionServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void requestPlaceUpdates(PlaceRequest placeRequest, PlacesParams placesParams, PendingIntent pendingIntent,
            PlacesCallbacks placesCallbacks) throws RemoteException {
        call(2, placesCallbacks, placeRequest, placesParams, pendingIntent);
    }

    @Override
    public void removePlaceUpdates(PlacesParams placesParams, PendingIntent pendingIntent, PlacesCallbacks placesCallbacks)
            throws RemoteException {
        call(3, placesCallbacks, placesParams, pendingIntent);
    }

    @Override
    public void addNearbyAlert(NearbyAlertRequest nearbyAlertRequest, PlacesParams placesParams,
            PendingIntent pendingIntent, PlacesCallbacks placesCallbacks) throws RemoteException {
        call(4, placesCallbacks, nearbyAlertRequest, placesParams, pendingIntent);
    }

    @Override
    public void removeNearbyAlerts(PlacesParams placesParams, PendingIntent pendingIntent, PlacesCallbacks placesCallbacks)
            throws RemoteException {
        call(5, placesCallbacks, placesParams, pendingIntent);
    }

    @Override
    public void getCurrentPlaces(PlaceFilter placeFilter, PlacesParams placesParams, PlacesCallbacks placesCallbacks)
            throws RemoteException {
        call(6, placesCallbacks, placeFilter, placesParams);
    }

    @Override
    public void reportPlace(PlaceReport placeReport, PlacesParams placesParams, PlacesCallbacks placesCallbacks)
            throws RemoteException {
        call(7, placesCallbacks, placeReport, placesParams);
    }

    private void call(int code, PlacesCallbacks callbacks, Parcelable... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            for (Parcelable argument : arguments) {
                if (argument != null) {
                    data.writeInt(1);
                    argument.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
