/*
 * Client side of the panorama delegate: each call packs its arguments into a Parcel, sends it over
 * the stored IBinder with a fixed transaction code, and unpacks the reply. The Parcel header,
 * codes 1 through 19 and the argument order must match what
 * StreetViewPanoramaDelegateStub.onTransact reads, or the remote side will misread or reject the
 * call. Each method obtains two pooled Parcels and returns them in a finally block, so both are
 * recycled even when a RemoteException or a rethrown reply exception occurs. Nullable objects are
 * sent behind an int flag, and listeners are sent as binders.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;
import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

final class StreetViewPanoramaDelegateProxy implements StreetViewPanoramaDelegate {
    /**
     * Binder of the remote delegate. Every transaction goes through it, and asBinder hands it
     * back, so this proxy can itself be written into a Parcel as that binder.
     */
    private IBinder remote;

    /**
     * The constructor does not check the binder; StreetViewPanoramaDelegateStub.asInterface only
     * builds a proxy for a non-null binder that has no local implementation.
     */
    StreetViewPanoramaDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setPanningEnabled(boolean enabled) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            // This is the interface token the stub checks with enforceInterface before reading any
            // argument. It must equal the descriptor the stub attaches, or the call is refused.
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // The inverted ternary still writes 1 for true and 0 for false, matching the stub's
            // readInt() != 0 test.
            in.writeInt(!enabled ? 0 : 1);
            // Code 1 selects setPanningEnabled in the stub's switch. Flag 0 makes the call wait
            // for the reply instead of being one-way.
            remote.transact(1, in, out, 0);
            // Rethrows an exception the remote side wrote into the reply; on success the reply
            // starts with the no-exception marker, and this call consumes it.
            out.readException();
        } finally {
            // Both Parcels come from a shared pool and must be recycled exactly once, whether the
            // call succeeds or throws.
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setZoomEnabled(boolean enabled) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            in.writeInt(enabled ? 1 : 0);
            remote.transact(2, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            in.writeInt(enabled ? 1 : 0);
            remote.transact(3, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            in.writeInt(enabled ? 1 : 0);
            remote.transact(4, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final boolean isPanningEnabled() throws RemoteException {
        // The initial false is never returned: the method either returns readInt's result or
        // leaves by exception.
        boolean result = false;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(5, in, out, 0);
            out.readException();
            // The stub answers with 1 or 0, and any non-zero int is taken as true.
            result = out.readInt() != 0;
            return result;
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final boolean isZoomEnabled() throws RemoteException {
        boolean result = false;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(6, in, out, 0);
            out.readException();
            result = out.readInt() != 0;
            return result;
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException {
        boolean result = false;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(7, in, out, 0);
            out.readException();
            result = out.readInt() != 0;
            return result;
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        boolean result = false;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(8, in, out, 0);
            out.readException();
            result = out.readInt() != 0;
            return result;
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void animateTo(StreetViewPanoramaCamera camera, long timeMilli) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // A presence flag precedes the camera: 1 followed by its fields, or a lone 0 for null,
            // which the stub turns back into null.
            if (camera != null) {
                in.writeInt(1);
                camera.writeToParcel(in, 0);
            } else {
                in.writeInt(0);
            }
            // The duration goes after the camera, and the stub reads it second, so this order must
            // stay.
            in.writeLong(timeMilli);
            remote.transact(9, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        StreetViewPanoramaCamera camera = null;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(10, in, out, 0);
            out.readException();
            // A zero flag means the remote returned null, so null is returned here; otherwise the
            // camera is read from the rest of the reply.
            if (out.readInt() != 0) {
                camera = StreetViewPanoramaCamera.CREATOR.readStreetViewPanoramaCamera(out);
            }
        } finally {
            out.recycle();
            in.recycle();
        }
        // The return comes after finally, but the camera was already read in full before the reply
        // Parcel was recycled.
        return camera;
    }

    @Override
    public final void setPanoramaId(String panoramaId) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // writeString accepts null, and the stub reads it back with readString, so a null id
            // reaches the implementation as null.
            in.writeString(panoramaId);
            remote.transact(11, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (latLng != null) {
                in.writeInt(1);
                latLng.writeToParcel(in, 0);
            } else {
                in.writeInt(0);
            }
            remote.transact(12, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setPositionWithRadius(LatLng latLng, int radius) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (latLng != null) {
                in.writeInt(1);
                latLng.writeToParcel(in, 0);
            } else {
                in.writeInt(0);
            }
            // Example: a position plus radius 50 is sent as flag 1, then the LatLng fields, then
            // the int 50, in the order the stub's case 13 reads them.
            in.writeInt(radius);
            remote.transact(13, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final StreetViewPanoramaLocation getPanoramaLocation() throws RemoteException {
        StreetViewPanoramaLocation location = null;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            remote.transact(14, in, out, 0);
            out.readException();
            // Same flag-then-object layout as getPanoramaCamera; a zero flag yields null.
            if (out.readInt() != 0) {
                location = StreetViewPanoramaLocation.CREATOR.readStreetViewPanoramaLocation(out);
            }
        } finally {
            out.recycle();
            in.recycle();
        }
        return location;
    }

    @Override
    public final void setOnStreetViewPanoramaChangeListener(IOnStreetViewPanoramaChangeListener listener) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // A null listener is sent as a null binder, which the stub passes to the
            // implementation as null.
            IBinder binder = null;
            if (listener != null) {
                binder = listener.asBinder();
            }
            // A strong binder lets the remote side call the listener back; the stub wraps it in a
            // proxy unless the listener lives in the stub's own process.
            in.writeStrongBinder(binder);
            remote.transact(15, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // Same null handling as the panorama change listener; only the code, 16, differs.
            IBinder binder = null;
            if (listener != null) {
                binder = listener.asBinder();
            }
            in.writeStrongBinder(binder);
            remote.transact(16, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final void setOnStreetViewPanoramaClickListener(IOnStreetViewPanoramaClickListener listener) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // Code 17, with the same binder handling as the two listener calls above.
            IBinder binder = null;
            if (listener != null) {
                binder = listener.asBinder();
            }
            in.writeStrongBinder(binder);
            remote.transact(17, in, out, 0);
            out.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }

    @Override
    public final StreetViewPanoramaOrientation unwrapOrientation(IObjectWrapper objectWrapper) throws RemoteException {
        StreetViewPanoramaOrientation orientation = null;
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // The wrapper is sent as its binder, not as data, and a null wrapper becomes a null
            // binder.
            IBinder binder = null;
            if (objectWrapper != null) {
                binder = objectWrapper.asBinder();
            }
            in.writeStrongBinder(binder);
            remote.transact(18, in, out, 0);
            out.readException();
            // The reply carries a presence flag before the orientation, and a zero flag gives
            // null.
            if (out.readInt() != 0) {
                orientation = StreetViewPanoramaOrientation.CREATOR.readStreetViewPanoramaOrientation(out);
            }
        } finally {
            out.recycle();
            in.recycle();
        }
        return orientation;
    }

    @Override
    public final IObjectWrapper wrapOrientation(StreetViewPanoramaOrientation orientation) throws RemoteException {
        Parcel in = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
            in.writeInterfaceToken("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // The orientation travels as flagged data while the result comes back as a binder, the
            // reverse of unwrapOrientation.
            if (orientation != null) {
                in.writeInt(1);
                orientation.writeToParcel(in, 0);
            } else {
                in.writeInt(0);
            }
            remote.transact(19, in, out, 0);
            out.readException();
            // The returned binder is converted through ObjectWrapper.asInterface before the
            // finally block recycles the reply.
            return ObjectWrapper.asInterface(out.readStrongBinder());
        } finally {
            out.recycle();
            in.recycle();
        }
    }
}
