/*
 * Sends projection commands to a remote service through a binder held from construction. Each
 * method obtains a parcel, writes the interface token and then its arguments in a fixed order,
 * sends them under a numbered code and recycles the parcel in finally. The receiving side must
 * read the same codes and the same field order. A nullable parcelable is written as a 1 or 0 flag,
 * followed by the object only when it is present.
 */
package com.android.cts.gms.car;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Client-side proxy for the projection service. Every call is one-way, so no reply parcel
 * is read and remote failures are not reported back.
 */
final class CarProjectionProxy implements CarProjection {
    /**
     * This is the service's binder, set once in the constructor; every transact goes through it
     * and asBinder returns it.
     */
    private IBinder remote;

    CarProjectionProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        // Returning the remote binder rather than this proxy means that passing the proxy on in
        // another parcel sends the service's own binder.
        return this.remote;
    }

    @Override
    public final void registerCallback(CarProjectionCallback callback, CarInputCallback inptCallback) throws RemoteException {
        // iBinder stays null when inptCallback is null, so the second binder slot is still written
        // as null and the receiver's read order is kept.
        IBinder iBinder = null;
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // Each callback is written as a binder reference so the service can call back into it,
            // and a null callback becomes a null binder instead of throwing.
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (inptCallback != null) {
                iBinder = inptCallback.asBinder();
            }
            _data.writeStrongBinder(iBinder);
            // Code 1 is registration. With FLAG_ONEWAY, transact returns once the parcel is handed
            // off, so the service may not have handled the call when this method returns.
            this.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            _data.recycle();
        }
    }

    @Override
    public final void launchActivity(int displayId, DrawingSpec spec, Intent intent, Bundle options) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // displayId comes first, then three flagged objects. For example, a null spec with an
            // intent and options present writes displayId, 0, 1, the intent bytes, 1, the bundle
            // bytes.
            _data.writeInt(displayId);
            if (spec != null) {
                _data.writeInt(1);
                spec.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (intent != null) {
                _data.writeInt(1);
                intent.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (options != null) {
                _data.writeInt(1);
                options.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 2 tells the service to read displayId, spec, intent and options in that order.
            this.remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void sendIntent(Intent intent) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            if (intent != null) {
                _data.writeInt(1);
                intent.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 3 carries only the optional intent.
            this.remote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void setOrientation(int orientation) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // The orientation int is sent as given, with no range check on this side.
            _data.writeInt(orientation);
            this.remote.transact(4, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void setFocus(int focusType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // focusType is sent unchanged under code 5.
            _data.writeInt(focusType);
            this.remote.transact(5, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void resizeDisplay(int w, int h, DrawingSpec spec, Configuration config) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // Width then height are written as raw ints, and the two flagged objects follow them.
            _data.writeInt(w);
            _data.writeInt(h);
            if (spec != null) {
                _data.writeInt(1);
                spec.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (config != null) {
                _data.writeInt(1);
                config.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Code 6 means the service reads w, h, spec and config in this order.
            this.remote.transact(6, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void dispatchMotionEvent(int displayId, MotionEvent event) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // The display id precedes the flagged event, both here and in dispatchKeyEvent, which
            // uses code 8.
            _data.writeInt(displayId);
            if (event != null) {
                _data.writeInt(1);
                event.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(7, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void dispatchKeyEvent(int displayId, KeyEvent event) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            _data.writeInt(displayId);
            if (event != null) {
                _data.writeInt(1);
                event.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(8, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void setSystemUiFlags(int flags) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // The flags int is passed through as is under code 9.
            _data.writeInt(flags);
            this.remote.transact(9, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void setInputEnabled(boolean enabled) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // true is encoded as 1 and false as 0, which is the form a receiver reading readInt()
            // != 0 expects.
            _data.writeInt(enabled ? 1 : 0);
            this.remote.transact(10, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void startProjection() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            // The four lifecycle commands carry only the token, so codes 11 to 14 alone select
            // start, stop, resume or destroy.
            this.remote.transact(11, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void stopProjection() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            this.remote.transact(12, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void resumeProjection() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            this.remote.transact(13, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final void destroyProjection() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.android.cts.gms.car.ICarProjection");
            this.remote.transact(14, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
