/*
 * Receives binder transactions for a map delegate interface: each one unmarshals its arguments
 * from the incoming Parcel, calls the matching abstract method that a subclass implements, and
 * marshals any result into the reply. Every handled transaction first checks the interface token,
 * then reads arguments in the exact order the sender wrote them, and writes the no-exception
 * header before any return value. asInterface works in the other direction: given an IBinder, it
 * returns the local object when one exists in this process and otherwise wraps the binder in
 * GoogleMapDelegateProxy. Nullable parcelables travel as a 1/0 presence int followed by the
 * payload, booleans travel as ints, and delegates and listeners cross as binders that are turned
 * back into interfaces when they arrive.
 */
package com.android.cts.gms.maps.internal;

import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.CircleOptions;
import com.android.cts.gms.maps.model.GroundOverlayOptions;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.PolygonOptions;
import com.android.cts.gms.maps.model.PolylineOptions;
import com.android.cts.gms.maps.model.TileOverlayOptions;
import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.maps.model.internal.CircleDelegate;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegate;
import com.android.cts.gms.maps.model.internal.GroundOverlayOptionsParcelable;
import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.maps.model.internal.MarkerOptionsParcelable;
import com.android.cts.gms.maps.model.internal.PolygonDelegate;
import com.android.cts.gms.maps.model.internal.PolylineDelegate;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * Handles transport only: every map operation is left abstract, so a concrete subclass supplies
 * the behaviour and this class only decodes requests and encodes replies around it.
 */
public abstract class GoogleMapDelegateStub extends Binder implements GoogleMapDelegate {
    /**
     * Converts a raw binder into a GoogleMapDelegate that callers can use directly; a null binder
     * yields null rather than a proxy, so callers must handle a null result.
     */
    public static GoogleMapDelegate asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface only finds an object that was registered with attachInterface under
        // this exact descriptor, which in practice means a stub living in the current process.
        IInterface iin = obj.queryLocalInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
        // When no local object is found, or the one found has a different type, calls must go
        // through the binder, so a proxy is created that will marshal each call into a
        // transaction.
        if (iin == null || !(iin instanceof GoogleMapDelegate)) {
            return new GoogleMapDelegateProxy(obj);
        }
        // A local object is returned as is, so calls skip parceling entirely and run on the
        // caller's thread.
        return (GoogleMapDelegate) iin;
    }

    /**
     * The stub is its own binder, so writing this object into a Parcel sends the live object, and
     * a receiver in another process gets a proxy to it.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The constructor runs attachInterface, which is what lets asInterface and queryLocalInterface
     * recognise this object in the same process.
     */
    public GoogleMapDelegateStub() {
        // This descriptor must match the one used in asInterface and in every enforceInterface
        // call; if it differs, local lookup fails and incoming transactions are rejected.
        attachInterface(this, "com.android.cts.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface reads the interface token the sender wrote at the start of the
                // parcel and throws if it is not this descriptor, so a transaction meant for
                // another interface never reaches the methods below.
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                CameraPosition result = getCameraPosition();
                // The zero exception header must come before the result so the caller's exception
                // check passes and it then reads the payload; if the implementation throws, this
                // line is never reached.
                reply.writeNoException();
                // A nullable parcelable is prefixed with a presence int: a null camera position
                // produces the header followed by just 0, and a non-null one produces 1 followed
                // by the object's fields.
                if (result != null) {
                    reply.writeInt(1);
                    // Tells the object it is being written as a return value.
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Floats are written raw with no presence marker, because a primitive result can
                // never be null.
                float _result = getMaxZoomLevel();
                reply.writeNoException();
                reply.writeFloat(_result);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                float _result2 = getMinZoomLevel();
                reply.writeNoException();
                reply.writeFloat(_result2);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The camera update arrives as a binder, and IObjectWrapperStub.asInterface turns
                // it into an IObjectWrapper before moveCameraWrapped receives it.
                IObjectWrapper _arg0 = IObjectWrapperStub.asInterface(data.readStrongBinder());
                moveCameraWrapped(_arg0);
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                animateCameraWrapped(IObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IObjectWrapper _arg02 = IObjectWrapperStub.asInterface(data.readStrongBinder());
                // Two binders are read in sequence, first the camera wrapper and then the
                // callback; swapping the read order would hand each binder to the wrong parameter.
                animateCameraWithCallback(_arg02, CancelableCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IObjectWrapper _arg03 = IObjectWrapperStub.asInterface(data.readStrongBinder());
                // The duration int sits between the two binders in the parcel, so the reads must
                // stay in the order wrapper, duration, callback.
                int _arg1 = data.readInt();
                animateCameraWithDurationAndCallback(_arg03, _arg1, CancelableCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onDestroy();
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The presence int decides whether option fields follow; when it is 0, nothing
                // else is read and addPolyline receives null.
                PolylineOptions _arg04 = data.readInt() != 0 ? PolylineOptions.CREATOR.readPolylineOptions(data) : null;
                PolylineDelegate _result3 = addPolyline(_arg04);
                reply.writeNoException();
                // The created polyline delegate is returned as its binder so the caller can keep
                // calling it, and a null result is sent as a null binder rather than causing a
                // failure.
                reply.writeStrongBinder(_result3 != null ? _result3.asBinder() : null);
                return true;
            case 10:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                PolygonOptions _arg05 = data.readInt() != 0 ? PolygonOptions.CREATOR.readPolygonOptions(data) : null;
                PolygonDelegate _result4 = addPolygon(_arg05);
                reply.writeNoException();
                reply.writeStrongBinder(_result4 != null ? _result4.asBinder() : null);
                return true;
            case 11:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                MarkerOptions _arg06 = data.readInt() != 0 ? MarkerOptions.CREATOR.readMarkerOptions(data) : null;
                MarkerDelegate _result5 = addMarker(_arg06);
                reply.writeNoException();
                reply.writeStrongBinder(_result5 != null ? _result5.asBinder() : null);
                return true;
            case 12:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                GroundOverlayOptions _arg07 = data.readInt() != 0 ? GroundOverlayOptions.CREATOR.readGroundOverlayOptions(data) : null;
                GroundOverlayDelegate _result6 = addGroundOverlay(_arg07);
                reply.writeNoException();
                reply.writeStrongBinder(_result6 != null ? _result6.asBinder() : null);
                return true;
            case 13:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                TileOverlayOptions _arg08 = data.readInt() != 0 ? TileOverlayOptions.CREATOR.readTileOverlayOptions(data) : null;
                TileOverlayDelegate _result7 = addTileOverlay(_arg08);
                reply.writeNoException();
                reply.writeStrongBinder(_result7 != null ? _result7.asBinder() : null);
                return true;
            case 14:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onLowMemory();
                reply.writeNoException();
                return true;
            case 15:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The map type is passed back as a plain int, and no range check is done here.
                int _result8 = getMapType();
                reply.writeNoException();
                reply.writeInt(_result8);
                return true;
            case 16:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The int is handed straight to setMapType, so any validation of the value belongs
                // to the implementation.
                int _arg09 = data.readInt();
                setMapType(_arg09);
                reply.writeNoException();
                return true;
            case 17:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _result9 = isCompassEnabled();
                reply.writeNoException();
                // Booleans are encoded as ints: true becomes 1 and false becomes 0.
                reply.writeInt(_result9 ? 1 : 0);
                return true;
            case 18:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Any non-zero int counts as true, so a sender writing 2 still enables traffic;
                // only 0 disables it.
                boolean _arg010 = data.readInt() != 0;
                setTrafficEnabled(_arg010);
                reply.writeNoException();
                return true;
            case 19:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _result10 = isMyLocationButtonEnabled();
                reply.writeNoException();
                reply.writeInt(_result10 ? 1 : 0);
                return true;
            case 20:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _arg011 = data.readInt() != 0;
                // This call both takes a boolean and returns one, so the flag is read before the
                // call and the result is written after the header.
                boolean _result11 = setIndoorEnabled(_arg011);
                reply.writeNoException();
                reply.writeInt(_result11 ? 1 : 0);
                return true;
            case 21:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _result12 = isIndoorEnabled();
                reply.writeNoException();
                reply.writeInt(_result12 ? 1 : 0);
                return true;
            case 22:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _arg012 = data.readInt() != 0;
                setMyLocationEnabled(_arg012);
                reply.writeNoException();
                return true;
            case 23:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // A Location is sent back with the same presence-int framing as the camera
                // position, so a null location becomes a single 0.
                Location _result13 = getMyLocation();
                reply.writeNoException();
                if (_result13 != null) {
                    reply.writeInt(1);
                    _result13.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 24: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // A null binder skips the lookup below, so setLocationSource receives null instead
                // of a proxy around nothing.
                IBinder sourceBinder = data.readStrongBinder();
                ILocationSourceDelegate _arg013 = null;
                if (sourceBinder != null) {
                    IInterface iin = sourceBinder.queryLocalInterface("com.android.cts.gms.maps.internal.ILocationSourceDelegate");
                    // This is the same local-or-proxy choice that asInterface makes, done inline:
                    // an object in the same process is cast directly, and anything else is wrapped
                    // in ILocationSourceDelegateProxy.
                    _arg013 = iin != null && iin instanceof ILocationSourceDelegate ? (ILocationSourceDelegate) iin : new ILocationSourceDelegateProxy(sourceBinder);
                }
                setLocationSource(_arg013);
                reply.writeNoException();
                return true;
            }
            case 25:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                UiSettingsDelegate _result14 = getUiSettings();
                reply.writeNoException();
                // The UI settings delegate is returned as a binder, so the caller works with a
                // live remote object rather than a snapshot of settings values.
                reply.writeStrongBinder(_result14 != null ? _result14.asBinder() : null);
                return true;
            case 26:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IProjectionDelegate _result15 = getProjection();
                reply.writeNoException();
                reply.writeStrongBinder(_result15 != null ? _result15.asBinder() : null);
                return true;
            case 27: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Each listener-setting case below follows the same pattern: read a binder, map
                // null to null, reuse a local object with a matching descriptor, and otherwise
                // wrap the binder in the listener's proxy class.
                IBinder listenerBinder = data.readStrongBinder();
                IOnCameraChangeListener _arg014 = null;
                if (listenerBinder != null) {
                    // The descriptor looked up here belongs to the listener's own interface, not
                    // to the map interface, so it has to match whatever the listener object
                    // registered.
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnCameraChangeListener");
                    _arg014 = iin != null && iin instanceof IOnCameraChangeListener ? (IOnCameraChangeListener) iin : new IOnCameraChangeListenerProxy(listenerBinder);
                }
                setOnCameraChangeListener(_arg014);
                reply.writeNoException();
                return true;
            }
            case 28: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMapClickListener _arg015 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMapClickListener");
                    _arg015 = iin != null && iin instanceof OnMapClickListener ? (OnMapClickListener) iin : new OnMapClickListenerProxy(listenerBinder);
                }
                setOnMapClickListener(_arg015);
                reply.writeNoException();
                return true;
            }
            case 29: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMapLongClickListener _arg016 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMapLongClickListener");
                    _arg016 = iin != null && iin instanceof OnMapLongClickListener ? (OnMapLongClickListener) iin : new OnMapLongClickListenerProxy(listenerBinder);
                }
                setOnMapLongClickListener(_arg016);
                reply.writeNoException();
                return true;
            }
            case 30: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMarkerClickListener _arg017 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMarkerClickListener");
                    _arg017 = iin != null && iin instanceof OnMarkerClickListener ? (OnMarkerClickListener) iin : new OnMarkerClickListenerProxy(listenerBinder);
                }
                setOnMarkerClickListener(_arg017);
                reply.writeNoException();
                return true;
            }
            case 31: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMarkerDragListener _arg018 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
                    _arg018 = iin != null && iin instanceof OnMarkerDragListener ? (OnMarkerDragListener) iin : new OnMarkerDragListenerProxy(listenerBinder);
                }
                setOnMarkerDragListener(_arg018);
                reply.writeNoException();
                return true;
            }
            case 32: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                IOnInfoWindowClickListener _arg019 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnInfoWindowClickListener");
                    _arg019 = iin != null && iin instanceof IOnInfoWindowClickListener ? (IOnInfoWindowClickListener) iin : new IOnInfoWindowClickListenerProxy(listenerBinder);
                }
                setOnInfoWindowClickListener(_arg019);
                reply.writeNoException();
                return true;
            }
            case 33: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder adapterBinder = data.readStrongBinder();
                // An info window adapter is decoded exactly like the listeners, and null is passed
                // through to setInfoWindowAdapter unchanged.
                InfoWindowAdapter _arg020 = null;
                if (adapterBinder != null) {
                    IInterface iin = adapterBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IInfoWindowAdapter");
                    _arg020 = iin != null && iin instanceof InfoWindowAdapter ? (InfoWindowAdapter) iin : new InfoWindowAdapterProxy(adapterBinder);
                }
                setInfoWindowAdapter(_arg020);
                reply.writeNoException();
                return true;
            }
            case 35:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Circle options use the same presence-int framing as the other shape options,
                // with the returned circle delegate sent back as a binder.
                CircleOptions _arg021 = data.readInt() != 0 ? CircleOptions.CREATOR.readCircleOptions(data) : null;
                CircleDelegate _result16 = addCircle(_arg021);
                reply.writeNoException();
                reply.writeStrongBinder(_result16 != null ? _result16.asBinder() : null);
                return true;
            case 36: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMyLocationChangeListener _arg022 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMyLocationChangeListener");
                    _arg022 = iin != null && iin instanceof OnMyLocationChangeListener ? (OnMyLocationChangeListener) iin : new OnMyLocationChangeListenerProxy(listenerBinder);
                }
                setOnMyLocationChangeListener(_arg022);
                reply.writeNoException();
                return true;
            }
            case 37: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                OnMyLocationButtonClickListener _arg023 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMyLocationButtonClickListener");
                    _arg023 = iin != null && iin instanceof OnMyLocationButtonClickListener ? (OnMyLocationButtonClickListener) iin : new OnMyLocationButtonClickListenerProxy(listenerBinder);
                }
                setOnMyLocationButtonClickListener(_arg023);
                reply.writeNoException();
                return true;
            }
            case 38: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The snapshot callback binder comes first in the parcel and the wrapper binder
                // second; the callback is resolved locally or by proxy before the second binder is
                // read.
                IBinder callbackBinder = data.readStrongBinder();
                ISnapshotReadyCallback _arg024 = null;
                if (callbackBinder != null) {
                    IInterface iin = callbackBinder.queryLocalInterface("com.android.cts.gms.maps.internal.ISnapshotReadyCallback");
                    _arg024 = iin != null && iin instanceof ISnapshotReadyCallback ? (ISnapshotReadyCallback) iin : new ISnapshotReadyCallbackProxy(callbackBinder);
                }
                snapshot(_arg024, IObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 39:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Four ints are read in the order the sender wrote them and passed positionally to
                // setPadding, with no adjustment made here.
                int _arg025 = data.readInt();
                int _arg1_12 = data.readInt();
                int _arg2 = data.readInt();
                int _arg3 = data.readInt();
                setPadding(_arg025, _arg1_12, _arg2, _arg3);
                reply.writeNoException();
                return true;
            case 40:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _result17 = isLocationEnabled();
                reply.writeNoException();
                reply.writeInt(_result17 ? 1 : 0);
                return true;
            case 41:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _arg026 = data.readInt() != 0;
                setCompassEnabled(_arg026);
                reply.writeNoException();
                return true;
            case 42: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder callbackBinder = data.readStrongBinder();
                OnMapLoadedCallback _arg027 = null;
                if (callbackBinder != null) {
                    IInterface iin = callbackBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnMapLoadedCallback");
                    _arg027 = iin != null && iin instanceof OnMapLoadedCallback ? (OnMapLoadedCallback) iin : new OnMapLoadedCallbackProxy(callbackBinder);
                }
                setOnMapLoadedCallback(_arg027);
                reply.writeNoException();
                return true;
            }
            case 44:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The indoor building delegate is returned as a binder, and a null result is sent
                // as a null binder.
                IndoorBuildingDelegate _result18 = getIndoorBuilding();
                reply.writeNoException();
                reply.writeStrongBinder(_result18 != null ? _result18.asBinder() : null);
                return true;
            case 45: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                IBinder listenerBinder = data.readStrongBinder();
                IOnIndoorStateChangeListener _arg028 = null;
                if (listenerBinder != null) {
                    IInterface iin = listenerBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IOnIndoorStateChangeListener");
                    _arg028 = iin != null && iin instanceof IOnIndoorStateChangeListener ? (IOnIndoorStateChangeListener) iin : new IOnIndoorStateChangeListenerProxy(listenerBinder);
                }
                setOnIndoorStateChangeListener(_arg028);
                reply.writeNoException();
                return true;
            }
            case 53:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Unlike the other callback cases, this one delegates the null and local checks to
                // OnMapReadyCallbackStub.asInterface rather than doing them inline.
                OnMapReadyCallback _arg029 = OnMapReadyCallbackStub.asInterface(data.readStrongBinder());
                setOnMapReadyCallback(_arg029);
                reply.writeNoException();
                return true;
            case 54:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // When the presence int is non-zero, the Bundle is rebuilt with its standard
                // creator; otherwise onCreate receives null.
                Bundle _arg030 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onCreate(_arg030);
                reply.writeNoException();
                return true;
            case 55:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onStart();
                reply.writeNoException();
                return true;
            case 56:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onStop();
                reply.writeNoException();
                return true;
            case 57:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onResume();
                reply.writeNoException();
                return true;
            case 58:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                onPause();
                reply.writeNoException();
                return true;
            case 59:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                boolean _result19 = isRotateGesturesEnabled();
                reply.writeNoException();
                reply.writeInt(_result19 ? 1 : 0);
                return true;
            case 60:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // This Bundle acts as an in-out argument: it is read from the request, passed to
                // onSaveInstanceState, and then the same object is written back to the reply.
                Bundle _arg031 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onSaveInstanceState(_arg031);
                reply.writeNoException();
                // The Bundle is written back only after the call, so anything the implementation
                // stored in it reaches the caller; a null request Bundle yields just 0 in the
                // reply.
                if (_arg031 != null) {
                    reply.writeInt(1);
                    _arg031.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 61:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // The style string is read with readString and passed on as is, so a null written
                // by the sender reaches setMapStyle as null.
                String _arg032 = data.readString();
                setMapStyle(_arg032);
                reply.writeNoException();
                return true;
            case 64:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // Camera updates at these codes arrive as a parcelable rather than a wrapped
                // binder, again behind a presence int that yields null when it is 0.
                CameraUpdateParcelable _arg033 = data.readInt() != 0 ? CameraUpdateParcelable.CREATOR.readCameraUpdate(data) : null;
                moveCamera(_arg033);
                reply.writeNoException();
                return true;
            case 65:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                CameraUpdateParcelable _arg034 = data.readInt() != 0 ? CameraUpdateParcelable.CREATOR.readCameraUpdate(data) : null;
                animateCamera(_arg034);
                reply.writeNoException();
                return true;
            case 66:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                CameraUpdateParcelable _arg035 = data.readInt() != 0 ? CameraUpdateParcelable.CREATOR.readCameraUpdate(data) : null;
                // After the optional camera update payload, the callback binder is read; because
                // the parcelable's fields come first, a wrong presence int would shift every later
                // read.
                animateCamera(_arg035, CancelableCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 67:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                CameraUpdateParcelable _arg036 = data.readInt() != 0 ? CameraUpdateParcelable.CREATOR.readCameraUpdate(data) : null;
                // The duration is read after the camera update and before the callback binder,
                // matching the sender's write order.
                int _arg1_13 = data.readInt();
                animateCameraWithDuration(_arg036, _arg1_13, CancelableCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 68:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                MarkerOptions _arg037 = data.readInt() != 0 ? MarkerOptions.CREATOR.readMarkerOptions(data) : null;
                // Each of the two optional parcelables has its own presence int: for example, an
                // absent first value and a present second one appear as 0, then 1 followed by the
                // second payload.
                MarkerOptionsParcelable _arg1_14 = data.readInt() != 0 ? MarkerOptionsParcelable.CREATOR.readMarkerOptions(data) : null;
                MarkerDelegate _result20 = addMarkerParcel(_arg037, _arg1_14);
                reply.writeNoException();
                reply.writeStrongBinder(_result20 != null ? _result20.asBinder() : null);
                return true;
            case 69: {
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                // An info window renderer is decoded with the same null check and local-or-proxy
                // lookup used for the listeners.
                IBinder rendererBinder = data.readStrongBinder();
                InfoWindowRenderer _arg038 = null;
                if (rendererBinder != null) {
                    IInterface iin = rendererBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IInfoWindowRenderer");
                    _arg038 = iin != null && iin instanceof InfoWindowRenderer ? (InfoWindowRenderer) iin : new InfoWindowRendererProxy(rendererBinder);
                }
                setInfoWindowRenderer(_arg038);
                reply.writeNoException();
                return true;
            }
            case 70:
                data.enforceInterface("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                GroundOverlayOptions _arg039 = data.readInt() != 0 ? GroundOverlayOptions.CREATOR.readGroundOverlayOptions(data) : null;
                // The second options object is read only after the first one's marker and payload
                // have been consumed, so both must be present or absent exactly as the sender
                // wrote them.
                GroundOverlayOptionsParcelable _arg1_15 = data.readInt() != 0 ? GroundOverlayOptionsParcelable.CREATOR.readGroundOverlayOptions(data) : null;
                GroundOverlayDelegate _result21 = addGroundOverlayParcel(_arg039, _arg1_15);
                reply.writeNoException();
                reply.writeStrongBinder(_result21 != null ? _result21.asBinder() : null);
                return true;
            // Binder interface transaction: reply with the descriptor
            case INTERFACE_TRANSACTION:
                // Descriptor queries have no interface token to enforce, so the reply holds only
                // the descriptor string.
                reply.writeString("com.android.cts.gms.maps.internal.IGoogleMapDelegate");
                return true;
            default:
                // Codes not handled above are passed to Binder.onTransact, which handles the
                // framework's own transactions and returns false for codes it does not recognise.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
