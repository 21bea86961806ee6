/*
 * Receives binder calls for the projection callback interface and turns each one into a call on an
 * abstract callback method that a subclass supplies. For each transaction code, onTransact checks
 * the interface token, reads any arguments in the order the sender wrote them, calls the matching
 * method and then writes a no-exception marker. A nullable parcelable argument arrives as an int
 * flag, followed by the object only when the flag is nonzero. The interface-descriptor query is
 * answered directly, and any other unknown code goes to Binder's default handling.
 */
package com.android.cts.gms.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;
import com.android.cts.gms.car.input.ProxyInputConnectionStub;

public abstract class CarProjectionCallbackStub extends Binder implements CarProjectionCallback {
    public CarProjectionCallbackStub() {
        // Attaching this object under the descriptor lets queryLocalInterface on this binder
        // return the object itself, so a caller in the same process can use it without parceling.
        attachInterface(this, "com.android.cts.gms.car.ICarProjectionCallback");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        // The stub is itself the binder, so a client can pass it straight to writeStrongBinder
        // when registering it with the projection service.
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ExceptionParcel error;
        Bundle result;
        switch (code) {
            case 1:
                // enforceInterface consumes the token that writeInterfaceToken put first, and it
                // throws SecurityException if the descriptor differs. Each case does this before
                // reading, so the reads that follow begin at the arguments.
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onStarted();
                // The success header goes where a blocking caller's readException looks for it.
                // None of these methods returns a value, so nothing else is written after it.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onStopped();
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onResumed();
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onPaused();
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onDestroyed();
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onDisplayChanged();
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onDisplayRemoved();
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onFocusRequested();
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // A boolean travels as an int, and any nonzero value counts as true: 1 gives true
                // and 0 gives false.
                onInputEnabledChanged(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onSystemUiChanged();
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // Flag 0 means the sender wrote no object, so onError gets null and no further
                // bytes are read. A nonzero flag means an ExceptionParcel follows in the data.
                if (data.readInt() != 0) {
                    error = ExceptionParcel.CREATOR.createFromParcel(data);
                } else {
                    error = null;
                }
                onError(error);
                reply.writeNoException();
                return true;
            case 12:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // The Bundle uses the same flag-then-object layout as the error above, so a flag
                // of 0 delivers null to onResult.
                if (data.readInt() != 0) {
                    result = Bundle.CREATOR.createFromParcel(data);
                } else {
                    result = null;
                }
                onResult(result);
                reply.writeNoException();
                return true;
            case 13:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onReady();
                reply.writeNoException();
                return true;
            case 14:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onClosed();
                reply.writeNoException();
                return true;
            case 15:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onTimeout();
                reply.writeNoException();
                return true;
            case 16:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // The binder is read before the EditorInfo flag because that is the order the
                // fields sit in the parcel. Reading them the other way round would misparse both.
                onInputConnected(ProxyInputConnectionStub.asInterface(data.readStrongBinder()),
                        data.readInt() != 0 ? EditorInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 17:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onDisconnected();
                reply.writeNoException();
                return true;
            case 18:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onFocusChanged(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 19:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // A flag of 0 passes null to onScreenshot, and otherwise a Bitmap is rebuilt from
                // the bytes that follow.
                onScreenshot(data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 20:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                onIdle();
                reply.writeNoException();
                return true;
            case 21:
                data.enforceInterface("com.android.cts.gms.car.ICarProjectionCallback");
                // The Intent is optional in the same way: a flag of 0 gives onIntent(null).
                onIntent(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            // A descriptor query is answered with the descriptor string alone. No token is checked
            // and no callback runs.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.car.ICarProjectionCallback");
                return true;
            default:
                // Any other code goes to Binder.onTransact, which handles the system codes it
                // knows and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
