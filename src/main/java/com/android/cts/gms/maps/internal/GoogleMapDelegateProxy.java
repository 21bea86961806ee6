package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.location.Location;
import android.os.Bundle;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.CircleOptions;
import com.android.cts.gms.maps.model.GroundOverlayOptions;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.PolygonOptions;
import com.android.cts.gms.maps.model.PolylineOptions;
import com.android.cts.gms.maps.model.TileOverlayOptions;
import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.maps.model.internal.GroundOverlayOptionsParcelable;
import com.android.cts.gms.maps.model.internal.MarkerOptionsParcelable;
import com.android.cts.gms.maps.model.internal.CircleDelegate;
import com.android.cts.gms.maps.model.internal.CircleDelegateStub;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegate;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegateStub;
import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;
import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegateStub;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;
import com.android.cts.gms.maps.model.internal.PolygonDelegate;
import com.android.cts.gms.maps.model.internal.PolygonDelegateStub;
import com.android.cts.gms.maps.model.internal.PolylineDelegate;
import com.android.cts.gms.maps.model.internal.PolylineDelegateStub;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegate;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegateStub;

/**
 * Client side of IGoogleMapDelegate: one transaction a call, under the codes its stub reads.
 */
final class GoogleMapDelegateProxy implements GoogleMapDelegate {
    /**
     * The remote map delegate: every method here is one synchronous transaction on it, and
     * asBinder hands the same binder back out.
     */
    private final IBinder remote;

    /**
     * The binder is stored as given; a null binder fails only when the first call is made.
     */
    GoogleMapDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Each method follows one pattern: obtain two parcels, write the token and then the arguments
     * in the order the stub reads them, transact, rethrow any remote exception, then read the
     * result.
     */
    @Override
    public CameraPosition getCameraPosition() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must name IGoogleMapDelegate; the receiving side checks it before reading
            // any argument.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Each code is fixed by the stub's switch. Changing one here sends the call to a
            // different method or to none.
            remote.transact(1, data, reply, 0);
            reply.readException();
            // A 0 flag gives null when the map returned no position; otherwise the position's
            // fields follow.
            return reply.readInt() != 0 ? (CameraPosition) CameraPosition.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Recycled in finally, so a RemoteException or a failed read still returns both
            // parcels to the pool.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public float getMaxZoomLevel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The float comes right after the exception header and is the reply's only content.
            return reply.readFloat();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public float getMinZoomLevel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readFloat();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Codes 4 to 7 send the update as the binder of an IObjectWrapper, such as one made by
     * CameraUpdateFactoryImpl; codes 64 to 67 send a CameraUpdateParcelable by value instead.
     */
    @Override
    public void moveCameraWrapped(IObjectWrapper update) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // A null update is written as a null binder rather than left out, so the arguments
            // after it keep their place.
            data.writeStrongBinder(update != null ? update.asBinder() : null);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCameraWrapped(IObjectWrapper update) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(update != null ? update.asBinder() : null);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCameraWithCallback(IObjectWrapper update, CancelableCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(update != null ? update.asBinder() : null);
            // The update comes before the callback, the order in which the stub reads the two
            // binders.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs, CancelableCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(update != null ? update.asBinder() : null);
            // The duration sits between the update and the callback; swapping them would make the
            // other side misread both.
            data.writeInt(durationMs);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDestroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Lifecycle calls carry only the token.
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // A parcelable argument is preceded by a presence int: 1 followed by its fields, or 0
            // alone for null.
            if (options != null) {
                data.writeInt(1);
                // Flags 0 write the options as plain call data.
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9, data, reply, 0);
            reply.readException();
            // The reply holds only the new polyline's binder, which PolylineDelegateStub turns
            // into a delegate.
            return PolylineDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(10, data, reply, 0);
            reply.readException();
            return PolygonDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(11, data, reply, 0);
            reply.readException();
            return MarkerDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(12, data, reply, 0);
            reply.readException();
            return GroundOverlayDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(13, data, reply, 0);
            reply.readException();
            return TileOverlayDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onLowMemory() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getMapType() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(15, data, reply, 0);
            reply.readException();
            // The map type comes back as a raw int, with no range check here.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMapType(int mapType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Sent as given; nothing here checks the value.
            data.writeInt(mapType);
            remote.transact(16, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isCompassEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(17, data, reply, 0);
            reply.readException();
            // Booleans come back as ints, and any nonzero value, not only 1, reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setTrafficEnabled(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // true is sent as 1 and false as 0.
            data.writeInt(enabled ? 1 : 0);
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isMyLocationButtonEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(19, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean setIndoorEnabled(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(20, data, reply, 0);
            reply.readException();
            // Unlike the other setters, this one reads a boolean answer after the exception check.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isIndoorEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(21, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public Location getMyLocation() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(23, data, reply, 0);
            reply.readException();
            // The Location is read with the platform's own creator after the same presence flag
            // the other parcelables use.
            return reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setLocationSource(ILocationSourceDelegate source) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(source != null ? source.asBinder() : null);
            remote.transact(24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public UiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(25, data, reply, 0);
            reply.readException();
            // Like the overlays, UI settings, projection and indoor building come back as binders
            // wrapped by their stubs.
            return UiSettingsDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IProjectionDelegate getProjection() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(26, data, reply, 0);
            reply.readException();
            return ProjectionDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnCameraChangeListener(IOnCameraChangeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Every listener setter sends the listener's binder, or a null binder when the
            // listener is null.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(27, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(28, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(29, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(30, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMarkerDragListener(OnMarkerDragListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(31, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnInfoWindowClickListener(IOnInfoWindowClickListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(32, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(adapter != null ? adapter.asBinder() : null);
            remote.transact(33, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CircleDelegate addCircle(CircleOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 34 has no method in this proxy; addCircle is 35.
            remote.transact(35, data, reply, 0);
            reply.readException();
            return CircleDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(37, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void snapshot(ISnapshotReadyCallback callback, IObjectWrapper bitmap) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The callback goes before the bitmap wrapper.
            data.writeStrongBinder(bitmap != null ? bitmap.asBinder() : null);
            remote.transact(38, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // The four ints go in the order left, top, right, bottom, and the stub reads them in
            // that order.
            data.writeInt(left);
            data.writeInt(top);
            data.writeInt(right);
            data.writeInt(bottom);
            remote.transact(39, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isLocationEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(40, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(41, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(42, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IndoorBuildingDelegate getIndoorBuilding() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Code 43 is not used here; getIndoorBuilding is 44.
            remote.transact(44, data, reply, 0);
            reply.readException();
            return IndoorBuildingDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(45, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnMapReadyCallback(OnMapReadyCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Codes 46 to 52 have no method here; setOnMapReadyCallback is 53.
            remote.transact(53, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onCreate(Bundle savedState) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // A null bundle is sent as flag 0 alone.
            if (savedState != null) {
                data.writeInt(1);
                savedState.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(54, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStart() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(55, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStop() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(56, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onResume() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(57, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPause() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(58, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isRotateGesturesEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            remote.transact(59, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (outState != null) {
                data.writeInt(1);
                outState.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(60, data, reply, 0);
            reply.readException();
            // State the remote side writes back is read into outState only when the reply's flag
            // is nonzero.
            if (reply.readInt() != 0) {
                outState.readFromParcel(reply);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMapStyle(String style) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // A null style is sent as a null string.
            data.writeString(style);
            remote.transact(61, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void moveCamera(CameraUpdateParcelable update) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (update != null) {
                data.writeInt(1);
                update.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Codes 62 and 63 are skipped. From 64 on, the update goes by value with a presence
            // flag rather than as a wrapper binder.
            remote.transact(64, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCamera(CameraUpdateParcelable update) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (update != null) {
                data.writeInt(1);
                update.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(65, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCamera(CameraUpdateParcelable update, CancelableCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (update != null) {
                data.writeInt(1);
                update.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The callback follows the update's fields.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(66, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void animateCameraWithDuration(CameraUpdateParcelable update, int durationMs, CancelableCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (update != null) {
                data.writeInt(1);
                update.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The duration comes after the update's fields and before the callback.
            data.writeInt(durationMs);
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(67, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public MarkerDelegate addMarkerParcel(MarkerOptions options, MarkerOptionsParcelable parcelable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            // Options first, then the parcelable, each with its own presence flag.
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (parcelable != null) {
                data.writeInt(1);
                parcelable.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(68, data, reply, 0);
            reply.readException();
            return MarkerDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setInfoWindowRenderer(InfoWindowRenderer renderer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            data.writeStrongBinder(renderer != null ? renderer.asBinder() : null);
            // setInfoWindowRenderer is code 69, next to the parcel-based adders.
            remote.transact(69, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public GroundOverlayDelegate addGroundOverlayParcel(GroundOverlayOptions options, GroundOverlayOptionsParcelable parcelable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (parcelable != null) {
                data.writeInt(1);
                parcelable.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(70, data, reply, 0);
            reply.readException();
            return GroundOverlayDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setOnLoadedCallback(ViewCallback callback) throws RemoteException {
        // No transaction is made: every call throws, and the remote is never touched.
        throw new RemoteException("setOnLoadedCallback has no transaction in IGoogleMapDelegate");
    }
}
