/*
 * Receiving side of the sign-in service over binder: subclasses implement SignInService, and
 * onTransact checks the token, unpacks the arguments for each of the eleven codes, calls the
 * matching method and writes the reply. String-returning methods get a no-exception marker
 * followed by the result; the others get only the marker. Each incoming callbacks binder goes
 * through SignInCallbacksStub.asInterface, so a remote caller's callbacks become a proxy.
 * asInterface does the same for the service itself, falling back to GamesSignInServiceProxy.
 */
package com.android.cts.gms.games.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignInServiceStub extends Binder implements SignInService {

    public SignInServiceStub() {
        // Registering under the descriptor lets asInterface return this object itself to callers
        // in the same process.
        attachInterface(this, "com.android.cts.gms.games.internal.IGamesSignInService");
    }

    public static SignInService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder
                    .queryLocalInterface("com.android.cts.gms.games.internal.IGamesSignInService");
            // Only a local interface that really is a SignInService is returned as is; any other
            // binder is wrapped in a proxy.
            return (iInterface != null && iInterface instanceof SignInService)
                    ? (SignInService) iInterface
                    : new GamesSignInServiceProxy(iBinder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Stays true for every known code; only the default branch can replace it with Binder's
        // own answer.
        boolean handled = true;

        // Holds a getter's result until after the no-exception marker is written, because the
        // caller's readException consumes that marker before it reads the string.
        String result;
        switch (code) {
            case 5001:
                // enforceInterface throws SecurityException on a descriptor mismatch, so no
                // arguments are read for the wrong interface.
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                result = getAccountName(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                break;
            case 5002:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                result = getSignInStatus(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                break;
            case 5003:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                // Java evaluates arguments left to right, so these reads consume the parcel in
                // parameter order: binder, tag, appId, packageName, string array, extra;
                // reordering the parameters would misread every value.
                startSignInListTag(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString(), data.readString(),
                        data.createStringArray(), data.readString());
                reply.writeNoException();
                break;
            case 5004:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                startSignInList(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString(), data.readString(),
                        data.createStringArray());
                reply.writeNoException();
                break;
            case 5005:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                startSignInWithTags(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 5006:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                startSignInWithTag(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 5007:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                startSignInAlt(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 5008:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                startSignInFull(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString(), data.readString(), data.readString(),
                        data.createStringArray());
                reply.writeNoException();
                break;
            case 5009:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                // The boolean arrives as an int, and any non-zero value means true.
                result = getAuthToken(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeString(result);
                break;
            case 9001:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                // setSignInPair returns nothing, so only the no-exception marker is written.
                setSignInPair(data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 14001:
                data.enforceInterface("com.android.cts.gms.games.internal.IGamesSignInService");
                // The shortest sign-in call reads just the callbacks binder and one string.
                startSignIn(SignInCallbacksStub.asInterface(data.readStrongBinder()),
                        data.readString());
                reply.writeNoException();
                break;
            case INTERFACE_TRANSACTION:
                // A descriptor query is answered with the descriptor string and no token check.
                reply.writeString("com.android.cts.gms.games.internal.IGamesSignInService");
                break;
            default:
                // Unknown codes go to Binder's own onTransact, which handles its standard system
                // codes and returns false otherwise.
                handled = super.onTransact(code, data, reply, flags);
        }

        return handled;
    }

}
