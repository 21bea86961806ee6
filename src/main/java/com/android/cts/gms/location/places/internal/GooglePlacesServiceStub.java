/*
 * Receives binder transactions for the places service and turns each of codes 2 through 17 into a
 * call on one GooglePlacesService method that a subclass implements. The constructor registers the
 * object under its descriptor. As a result, asInterface returns the object itself for in-process
 * callers and wraps any other binder in GooglePlacesServiceProxy. Each case first checks the
 * descriptor, then reads arguments in the exact order the sender wrote them. Nullable objects
 * carry an int presence flag and callbacks travel as strong binders. Unlike the detection stub,
 * only the descriptor query writes anything into the reply parcel.
 */
package com.android.cts.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.NearbyAlertRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceRequest;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public abstract class GooglePlacesServiceStub extends Binder implements GooglePlacesService {
    /**
     * The descriptor registered here must be the same string that asInterface queries and that
     * every case of onTransact enforces.
     */
    public GooglePlacesServiceStub() {
        attachInterface(this, "com.android.cts.gms.location.places.internal.IGooglePlacesService");
    }

    /**
     * Null binder gives null. A local object that is not a GooglePlacesService is wrapped in a
     * proxy rather than cast.
     */
    public static GooglePlacesService asInterface(IBinder obj) {
        if (obj != null) {
            IInterface localListener = obj.queryLocalInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
            if (localListener != null && (localListener instanceof GooglePlacesService)) {
                return (GooglePlacesService) localListener;
            }
            return new GooglePlacesServiceProxy(obj);
        }
        return null;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // These two intents are assigned inside cases 9 and 10 but declared here; every other case
        // keeps its variables local to its block.
        PendingIntent removeIntent;
        PendingIntent requestIntent;
        switch (code) {
            case 2: {
                // A descriptor mismatch makes enforceInterface throw SecurityException before any
                // argument is read.
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // A flag of 0 makes bounds null, and the next int read is count; a nonzero flag
                // means the bounds fields come before count.
                LatLngBounds bounds = data.readInt() != 0 ? LatLngBounds.CREATOR.readLatLngBounds(data) : null;
                // count and query need no presence flag: count is a plain int and readString
                // encodes a null string itself.
                int count = data.readInt();
                String query = data.readString();
                PlaceFilter filter = data.readInt() != 0 ? PlaceFilter.CREATOR.readPlaceFilter(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlacesInBounds(bounds, count, query, filter, params, callbacks);
                // Nothing is written to reply, so the caller receives an empty reply parcel;
                // results reach the caller only through the callbacks.
                return true;
            }
            case 3: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // Order is placeId, params, callback binder. Moving any read would make later
                // reads consume bytes written for a different argument.
                String placeId = data.readString();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlaceById(placeId, params, callbacks);
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // For example, flags 1, 0, 1 give a LatLng, a null filter and a params object,
                // followed by the callback binder.
                LatLng latLng = data.readInt() != 0 ? LatLng.CREATOR.readLatLng(data) : null;
                PlaceFilter filter = data.readInt() != 0 ? PlaceFilter.CREATOR.readPlaceFilter(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getNearbyPlaces(latLng, filter, params, callbacks);
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                PlaceFilter filter = data.readInt() != 0 ? PlaceFilter.CREATOR.readPlaceFilter(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getCurrentPlaces(filter, params, callbacks);
                return true;
            }
            case 6: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                String query = data.readString();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlaceByQuery(query, params, callbacks);
                return true;
            }
            case 7: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // createStringArrayList reads a length and then that many strings, and returns
                // null when the sender wrote a null list.
                ArrayList<String> ids = data.createStringArrayList();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlacesByIds(ids, params, callbacks);
                return true;
            }
            case 8: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // Order is type, bounds, list, params, callbacks. type, bounds and params each
                // have their own flag, while the list carries its own length.
                UserDataType type = data.readInt() != 0 ? UserDataType.CREATOR.readUserDataType(data) : null;
                LatLngBounds bounds = data.readInt() != 0 ? LatLngBounds.CREATOR.readLatLngBounds(data) : null;
                ArrayList<String> list = data.createStringArrayList();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlacesByUserData(type, bounds, list, params, callbacks);
                return true;
            }
            case 9: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                PlaceRequest request = data.readInt() != 0 ? PlaceRequest.CREATOR.readPlaceRequest(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                // Codes 9 through 12 and 15 read no callback binder, so the parcel ends with the
                // last flagged object.
                if (data.readInt() != 0) {
                    requestIntent = PendingIntent.CREATOR.createFromParcel(data);
                } else {
                    requestIntent = null;
                }
                requestPlaceUpdates(request, params, requestIntent);
                return true;
            }
            case 10: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                if (data.readInt() != 0) {
                    removeIntent = PendingIntent.CREATOR.createFromParcel(data);
                } else {
                    removeIntent = null;
                }
                removePlaceUpdates(params, removeIntent);
                return true;
            }
            case 11: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                NearbyAlertRequest request = data.readInt() != 0 ? NearbyAlertRequest.CREATOR.readNearbyAlertRequest(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                // Here the intent is the only delivery target, so a 0 flag leaves addNearbyAlert
                // with no intent and no callbacks.
                PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                addNearbyAlert(request, params, intent);
                return true;
            }
            case 12: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PendingIntent intent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                removeNearbyAlerts(params, intent);
                return true;
            }
            case 13: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                String query = data.readString();
                LatLngBounds bounds = data.readInt() != 0 ? LatLngBounds.CREATOR.readLatLngBounds(data) : null;
                // The query string is read before the bounds and the filter, the reverse of code
                // 2, where the bounds come first.
                AutocompleteFilter filter = data.readInt() != 0 ? AutocompleteFilter.CREATOR.readAutocompleteFilter(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getAutocompletePredictions(query, bounds, filter, params, callbacks);
                return true;
            }
            case 14: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // AddPlaceRequest uses the generic createFromParcel, while the other types use
                // named reader methods on their CREATOR; the presence-flag convention is the same.
                AddPlaceRequest request = data.readInt() != 0 ? AddPlaceRequest.CREATOR.createFromParcel(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                addPlace(request, params, callbacks);
                return true;
            }
            case 15: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // reportPlace receives only the report and params, so this case reads two flags
                // and nothing else.
                PlaceReport report = data.readInt() != 0 ? PlaceReport.CREATOR.readPlaceReport(data) : null;
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                reportPlace(report, params);
                return true;
            }
            case 16: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // Alias first, then two plain strings, placeId and name. Swapping their order on
                // either side would silently exchange the two values.
                PlaceAlias alias = data.readInt() != 0 ? PlaceAlias.CREATOR.readPlaceAlias(data) : null;
                String placeId = data.readString();
                String name = data.readString();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                addPlaceAlias(alias, placeId, name, params, callbacks);
                return true;
            }
            case 17: {
                data.enforceInterface("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                // Same string-list encoding as the ids in code 7, here holding queries.
                ArrayList<String> queries = data.createStringArrayList();
                PlacesParams params = data.readInt() != 0 ? PlacesParams.CREATOR.readPlacesParams(data) : null;
                PlacesCallbacks callbacks = PlacesCallbacksStub.asInterface(data.readStrongBinder());
                getPlacesByQuery(queries, params, callbacks);
                return true;
            }
            // Answers a descriptor query with just the string, with no exception header.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.location.places.internal.IGooglePlacesService");
                return true;
            // Codes outside 2 to 17, including 1, fall to Binder's own handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
