/*
 * Receives incoming Binder calls for the street view panorama fragment delegate and hands each one
 * to an abstract method that a subclass implements. asInterface turns a raw IBinder into the
 * interface: it returns the same object when the binder is local to this process, and a
 * StreetViewPanoramaFragmentDelegateProxy otherwise. The constructor registers the descriptor
 * string with attachInterface, which is what lets queryLocalInterface find the local object.
 * onTransact reads each code's arguments from the data Parcel in the order the caller wrote them.
 * It then calls the matching method and writes a no-exception header followed by any return value
 * into the reply.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.StreetViewPanoramaOptionsCreator;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * Subclasses supply the delegate behaviour; this class only owns the wire format, so both sides
 * must agree on codes, descriptor and argument order.
 */
public abstract class StreetViewPanoramaFragmentDelegateStub extends Binder implements StreetViewPanoramaFragmentDelegate {
    /**
     * Returns null for a null binder, so callers must handle a null delegate.
     */
    public static StreetViewPanoramaFragmentDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the string passed to attachInterface exactly; any difference
        // makes every lookup fall through to a proxy, even in the same process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
        // The instanceof test guards against a local object registered under this descriptor that
        // does not implement this interface.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof StreetViewPanoramaFragmentDelegate)) {
            return new StreetViewPanoramaFragmentDelegateProxy(iBinder);
        }
        return (StreetViewPanoramaFragmentDelegate) queryLocalInterface;
    }

    public StreetViewPanoramaFragmentDelegateStub() {
        super();
        // Without this registration, asInterface would wrap even a local stub in a proxy.
        attachInterface(this, "com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays true for every code handled here; only the default branch can make it false.
        boolean result = true;
        Bundle arguments = null;
        IBinder binder = null;
        boolean _result = true;
        StreetViewPanoramaDelegate _result2 = null;
        // Codes are offsets from FIRST_CALL_TRANSACTION, so renumbering any case breaks callers
        // that encode the same numbering.
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION :
                // Answers descriptor queries without reading data, so no interface token is
                // checked here.
                reply.writeString("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                break;
            case FIRST_CALL_TRANSACTION :
                // enforceInterface consumes the interface token the caller wrote first and throws
                // if it differs, so the next read starts at the first real argument.
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                _result2 = getStreetViewPanoramaDelegate();
                // The header must precede the return value, because the caller reads the exception
                // status before the result.
                reply.writeNoException();
                if (_result2 != null) binder = _result2.asBinder();
                // A null delegate is sent as a null binder, which the caller receives as null.
                reply.writeStrongBinder(binder);
                break;
            case FIRST_CALL_TRANSACTION + 1 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                IObjectWrapper _arg0 = ObjectWrapper.asInterface(data.readStrongBinder());
                StreetViewPanoramaOptions _arg1;
                // Each nullable parcelable is preceded by an int flag, where 0 means null. For
                // example, flag 1, options fields, then flag 0 yields options plus a null Bundle.
                if (0 != data.readInt()) {
                    _arg1 = StreetViewPanoramaOptionsCreator.parseStreetViewPanoramaOptions(data);
                } else {
                    _arg1 = null;
                } 
                // arguments stays null when the flag is 0, so onInflate may receive a null Bundle.
                if (0 != data.readInt()) {
                    arguments = Bundle.CREATOR.createFromParcel(data);
                }
                onInflate(_arg0, _arg1, arguments);
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 2 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                Bundle _arg2;
                if (0 != data.readInt()) {
                    _arg2 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg2 = null;
                } 
                onCreate(_arg2);
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 3 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                IObjectWrapper _arg0_ = ObjectWrapper.asInterface(data.readStrongBinder());
                IObjectWrapper _arg1_ = ObjectWrapper.asInterface(data.readStrongBinder());
                // The two wrapper binders are read before the Bundle flag, matching the order they
                // were written; swapping these reads would misalign the parcel.
                if (0 != data.readInt()) {
                    arguments = Bundle.CREATOR.createFromParcel(data);
                }
                IObjectWrapper _result3 = onCreateView(_arg0_, _arg1_, arguments);
                reply.writeNoException();
                if (_result3 != null) binder = _result3.asBinder();
                reply.writeStrongBinder(binder);
                break;
            case FIRST_CALL_TRANSACTION + 4 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                onPause();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 5 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                onResume();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 6 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                onStart();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 7 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                onStop();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 8 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                onDestroy();
                reply.writeNoException();
                break;
            case FIRST_CALL_TRANSACTION + 9 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                if (0 != data.readInt()) {
                    arguments = Bundle.CREATOR.createFromParcel(data);
                }
                // The implementation can add entries to the Bundle in place; it is then written
                // back so the caller sees them.
                onSaveInstanceState(arguments);
                reply.writeNoException();
                // The reply mirrors the request's null flag: 1 plus the updated Bundle, or 0 when
                // no Bundle was sent.
                if (arguments != null) {
                    reply.writeInt(1);
                    arguments.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                } 
                break;
            case FIRST_CALL_TRANSACTION + 10 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                _result = isReady();
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(_result ? 1 : 0);
                break;
            case FIRST_CALL_TRANSACTION + 11 :
                data.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
                // The callback binder is wrapped so the implementation can call back to the
                // requester later.
                getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            default :
                // Unknown codes go to Binder.onTransact, which returns false for codes it does not
                // handle.
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
