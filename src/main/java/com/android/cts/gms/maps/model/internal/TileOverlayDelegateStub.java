package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of ITileOverlayDelegate: unpacks each call by its code.
 */
public abstract class TileOverlayDelegateStub extends Binder implements TileOverlayDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.ITileOverlayDelegate";

    public TileOverlayDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A same-process binder with this descriptor is used directly; any other
     * binder is wrapped in a proxy.
     */
    public static TileOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof TileOverlayDelegate) {
            return (TileOverlayDelegate) local;
        }
        return new TileOverlayDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes 1 to 11 follow the order of the interface's methods. Anything else goes to
        // Binder's default handling before the token check.
        if (code < 1 || code > 11) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws if the caller's token differs, before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                remove();
                // Void calls still write the no-exception header, so the caller can tell success
                // from a thrown exception.
                reply.writeNoException();
                return true;
            case 2:
                clearTileCache();
                reply.writeNoException();
                return true;
            case 3:
                String result3 = getId();
                reply.writeNoException();
                reply.writeString(result3);
                return true;
            case 4:
                // The z-index arrives as a float with no range check.
                setZIndex(data.readFloat());
                reply.writeNoException();
                return true;
            case 5:
                float result5 = getZIndex();
                reply.writeNoException();
                reply.writeFloat(result5);
                return true;
            case 6:
                // Any nonzero int means true.
                setVisible(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 7:
                boolean result7 = isVisible();
                reply.writeNoException();
                reply.writeInt(result7 ? 1 : 0);
                return true;
            case 8:
                // A null binder becomes a null delegate, so equalsRemote must accept null.
                boolean result8 = equalsRemote(TileOverlayDelegateStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(result8 ? 1 : 0);
                return true;
            case 9:
                int result9 = hashCodeRemote();
                reply.writeNoException();
                reply.writeInt(result9);
                return true;
            case 10:
                setFadeIn(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 11:
                boolean result11 = getFadeIn();
                reply.writeNoException();
                reply.writeInt(result11 ? 1 : 0);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
