/*
 * Receives incoming Binder calls for the street view panorama view delegate and hands them to the
 * abstract methods of StreetViewPanoramaViewDelegate. asInterface returns the local object when
 * queryLocalInterface finds one registered under this descriptor, and otherwise a
 * StreetViewPanoramaViewDelegateProxy. The constructor's attachInterface call makes that lookup
 * work. onTransact checks the interface token, reads arguments in the caller's write order, calls
 * the method, then writes a no-exception header and any result. Its code numbering is its own:
 * onCreate is offset 1 here, while the fragment delegate stub uses offset 2.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract class StreetViewPanoramaViewDelegateStub extends Binder
        implements StreetViewPanoramaViewDelegate {
    /**
     * A null binder yields null rather than a proxy.
     */
    public static StreetViewPanoramaViewDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                binder.queryLocalInterface(
                        "com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
        // Both tests are needed: a local object under this descriptor that is not a
        // StreetViewPanoramaViewDelegate still gets a proxy.
        if (queryLocalInterface != null
                && (queryLocalInterface instanceof StreetViewPanoramaViewDelegate)) {
            return (StreetViewPanoramaViewDelegate) queryLocalInterface;
        }
        return new StreetViewPanoramaViewDelegateProxy(binder);
    }

    public StreetViewPanoramaViewDelegateStub() {
        super();
        // Registers this object so that same-process asInterface calls skip the proxy.
        attachInterface(this, "com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(
            int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only the default branch can set this to false.
        boolean result = true;
        Bundle arguments = null;
        IBinder binder = null;
        StreetViewPanoramaDelegate _result2 = null;
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                // Answers descriptor queries without checking an interface token.
                reply.writeString("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                break;
            case FIRST_CALL_TRANSACTION:
                // Throws if the token the caller wrote first is not this descriptor, which also
                // advances past it to the arguments.
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                _result2 = getStreetViewPanorama();
                reply.writeNoException();
                // A null panorama delegate is written as a null binder.
                if (_result2 != null) binder = _result2.asBinder();
                reply.writeStrongBinder(binder);
                break;
            case FIRST_CALL_TRANSACTION + 1:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                Bundle _arg0;
                // A 0 flag means the caller sent no Bundle, so onCreate receives null.
                if (0 != data.readInt()) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                onCreate(_arg0);
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 2:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                onResume();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 3:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                onPause();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 4:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                onDestroy();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 5:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                onLowMemory();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 6:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                if (0 != data.readInt()) {
                    arguments = Bundle.CREATOR.createFromParcel(data);
                }
                // The Bundle is written back after the call so entries added by the implementation
                // reach the caller; with flag 0 the reply carries only 0.
                onSaveInstanceState(arguments);
                reply.writeNoException();
                if (arguments != null) {
                    reply.writeInt(1);
                    arguments.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                break;
            case FIRST_CALL_TRANSACTION + 7:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                IObjectWrapper _result3 = getView();
                reply.writeNoException();
                // The view wrapper is sent as its binder, or as null when getView returns null.
                if (_result3 != null) binder = _result3.asBinder();
                reply.writeStrongBinder(binder);
                break;
            case FIRST_CALL_TRANSACTION + 8:
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaViewDelegate");
                // The incoming binder becomes a callback object the implementation can invoke once
                // the panorama is ready.
                getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                // Codes not listed go to Binder.onTransact, which returns false for ones it does
                // not handle.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
