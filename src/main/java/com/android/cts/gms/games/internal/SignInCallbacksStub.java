/*
 * Receiving side of the sign-in callbacks over binder: subclasses implement the SignInCallbacks
 * methods, and onTransact checks the interface token and turns each known transaction code into
 * one of those calls. asInterface goes the other way, wrapping a remote IBinder in
 * SignInCallbacksProxy unless the binder is local and already implements SignInCallbacks.
 * Parcelable arguments arrive behind an int flag, where zero means null. Each callback code writes
 * a no-exception marker after its method returns.
 */
package com.android.cts.gms.games.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderCreator;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks {

    public SignInCallbacksStub() {
        // Registering this object under the descriptor lets queryLocalInterface in asInterface
        // find it directly for callers in the same process.
        attachInterface(this, "com.android.cts.gms.games.internal.IGamesSignInCallbacks");
    }

    public static SignInCallbacks asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder
                    .queryLocalInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
            // A local interface of some other type still gets a proxy, so the cast here can only
            // apply to a real SignInCallbacks.
            return (iInterface != null && iInterface instanceof SignInCallbacks)
                    ? (SignInCallbacks) iInterface
                    : new SignInCallbacksProxy(iBinder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Stays true for every known code; only the default branch can change it, by taking
        // Binder's own answer.
        boolean handled = true;
        PendingIntent pendingIntent = null;
        DataHolder dataHolder = null;

        switch (code) {
            case 5002:
                // enforceInterface throws SecurityException when the caller wrote a different
                // descriptor, so nothing is read for a mismatched interface.
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                // A non-zero int precedes a DataHolder; zero means none was written, and the
                // callback then receives null.
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                }
                onPlayerLoaded(dataHolder);
                reply.writeNoException();
                break;
            case 5003:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                }
                onSnapshotLoaded(dataHolder);
                reply.writeNoException();
                break;
            case 5004:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                onStatus(data.readInt());
                reply.writeNoException();
                break;
            case 5005:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                if (data.readInt() != 0) {
                    dataHolder = DataHolderCreator.fromParcel(data);
                }
                onAuthLoaded(dataHolder);
                reply.writeNoException();
                break;
            case 5006:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                onError(data.readInt());
                reply.writeNoException();
                break;
            case 14001:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                onCancelled(data.readInt());
                reply.writeNoException();
                break;
            case 15501:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                // The mode int is read before the presence flag, matching the order in which the
                // sender writes them; reading them the other way round would misalign every later
                // value.
                int i = data.readInt();
                if (data.readInt() != 0) {
                    pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
                }
                onResolution(i, pendingIntent);
                reply.writeNoException();
                break;
            // A descriptor query is answered with the descriptor string and no token check.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
                break;
            default:
                // Unknown codes go to Binder's own onTransact, which handles its standard system
                // codes and returns false otherwise.
                handled = super.onTransact(code, data, reply, flags);
        }

        return handled;
    }

}
