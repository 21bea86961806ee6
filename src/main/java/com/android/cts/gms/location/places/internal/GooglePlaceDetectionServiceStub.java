/*
 * Receives binder transactions for the place detection service and turns each one into a call on
 * an abstract method that a subclass implements. The constructor registers the object under its
 * descriptor string. Because of that, asInterface can return the same object when caller and
 * service share a process, and otherwise wraps the binder in GooglePlaceDetectionServiceProxy.
 * onTransact reads the arguments from the parcel in a fixed order, which must match the order the
 * sender wrote them. It then calls the method and writes an exception-free reply header. Codes 2
 * through 7 each map to exactly one method.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;

public abstract class GooglePlaceDetectionServiceStub extends Binder implements GooglePlaceDetectionService {
    /**
     * Registering the descriptor here is what lets queryLocalInterface in asInterface find this
     * object. The string must equal the one checked by enforceInterface in every case of
     * onTransact.
     */
    public GooglePlaceDetectionServiceStub() {
        attachInterface(this, "com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
    }

    /**
     * Returns null for a null binder. A local object registered under the same descriptor but not
     * implementing GooglePlaceDetectionService falls through to the proxy branch instead of being
     * cast.
     */
    public static GooglePlaceDetectionService asInterface(IBinder obj) {
        if (obj != null) {
            IInterface localListener = obj.queryLocalInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
            if (localListener != null && (localListener instanceof GooglePlaceDetectionService)) {
                return (GooglePlaceDetectionService) localListener;
            }
            return new GooglePlaceDetectionServiceProxy(obj);
        }
        return null;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        PendingIntent requestIntent;
        switch (code) {
            case 2: {
                // enforceInterface checks the descriptor token the sender wrote first and throws
                // SecurityException on a mismatch, so no argument is read from a parcel meant for
                // another interface.
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                // Each nullable parcelable is preceded by an int flag: 0 means null with nothing
                // following, nonzero means the object's fields come next. For example, a parcel of
                // token, 1, request fields, 0, 1, intent, binder yields a request, null params, an
                // intent and the callbacks.
                PlaceRequest request = data.readInt() != 0 ? PlaceRequest.CREATOR.readPlaceRequest(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                if (data.readInt() != 0) {
                    requestIntent = PendingIntent.CREATOR.createFromParcel(data);
                } else {
                    requestIntent = null;
                }
                // The callback arrives as a strong binder and is wrapped through
                // PlacesCallbacksStub.asInterface, which can give a local object or a proxy.
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                requestPlaceUpdates(request, params, requestIntent, callbacks);
                // Reached only if the method returned normally; an exception thrown by the method
                // leaves onTransact before this header is written.
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                removePlaceUpdates(params, intent, callbacks);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                NearbyAlertRequest request = data.readInt() != 0 ? NearbyAlertRequest.CREATOR.readNearbyAlertRequest(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                addNearbyAlert(request, params, intent, callbacks);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                removeNearbyAlerts(params, intent, callbacks);
                reply.writeNoException();
                return true;
            }
            // Cases 6 and 7 take no PendingIntent, so the callback binder directly follows the
            // params flag and fields.
            case 6: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                PlaceFilter filter = data.readInt() != 0 ? PlaceFilter.CREATOR.readPlaceFilter(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getCurrentPlaces(filter, params, callbacks);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                PlaceReport report = data.readInt() != 0 ? PlaceReport.CREATOR.readPlaceReport(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                reportPlace(report, params, callbacks);
                reply.writeNoException();
                return true;
            }
            // The descriptor query replies with just the string, with no exception header before
            // it.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.location.places.internal.IGooglePlaceDetectionService");
                return true;
            // Any other code, including 1, goes to Binder's own handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
