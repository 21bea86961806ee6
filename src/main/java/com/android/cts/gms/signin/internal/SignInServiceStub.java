/*
 * Receiving side of SignInService. asInterface returns a same-process SignInService directly or
 * wraps a remote binder in SignInServiceProxy. onTransact enforces the descriptor and decodes the
 * arguments for codes 2, 3, 4, 5, 7, 8 and 9. It then calls the matching abstract method and
 * writes an empty success reply. Codes it does not list go to Binder's default handling.
 */
package com.android.cts.gms.signin.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.internal.BinderHelper;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountCallbacksProxy;
import com.android.cts.gms.common.internal.ResolveAccountRequest;

public abstract class SignInServiceStub extends Binder implements SignInService {
    public SignInServiceStub() {
        attachInterface(this, "com.android.cts.gms.signin.internal.ISignInService");
    }

    /**
     * A null binder gives null; queryLocalInterface finds an object in this process only when that
     * object registered the same descriptor through attachInterface.
     */
    public static SignInService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.signin.internal.ISignInService");
        if (queryLocalInterface != null && (queryLocalInterface instanceof SignInService)) {
            return (SignInService) queryLocalInterface;
        }
        return new SignInServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        ResolveAccountCallbacks callbacks;
        switch (i) {
            case 2:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // Code 2 reads an optional AuthAccountRequest behind a presence int, then the
                // callbacks binder, which may decode to null.
                requestAuthAccount(parcel.readInt() != 0 ? (AuthAccountRequest) AuthAccountRequest.CREATOR.createFromParcel(parcel) : null, SignInCallbacksStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // Code 3 reads a presence int; zero passes null to respondCheckServerAuth.
                respondCheckServerAuth(parcel.readInt() != 0 ? (CheckServerAuthResult) CheckServerAuthResult.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // For code 4, booleans travel as ints, and any nonzero value means true.
                if (parcel.readInt() != 0) {
                    z = true;
                } else {
                    z = false;
                }
                setAllowAccountPrompt(z);
                parcel2.writeNoException();
                return true;
            case 5:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                ResolveAccountRequest request = parcel.readInt() != 0 ? (ResolveAccountRequest) ResolveAccountRequest.CREATOR.createFromParcel(parcel) : null;
                // For code 5, the callbacks binder is resolved inline with the same local-or-proxy
                // rule as asInterface, using the resolve-callbacks descriptor.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.android.cts.gms.common.internal.IResolveAccountCallbacks");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof ResolveAccountCallbacks)) {
                        callbacks = (ResolveAccountCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new ResolveAccountCallbacksProxy(readStrongBinder);
                    }
                }
                resolveAccount(request, callbacks);
                parcel2.writeNoException();
                return true;
            case 7:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // For code 7, the session ID is the only argument.
                revokeAccess(parcel.readInt());
                parcel2.writeNoException();
                return true;
            case 8:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // Code 8 is saveDefaultAccount. Argument expressions run left to right, so the
                // writer must send the session ID, the presence int, the Account and then the
                // callbacks binder, in that order.
                saveDefaultAccount(parcel.readInt(), parcel.readInt() != 0 ? Account.CREATOR.createFromParcel(parcel) : null, SignInCallbacksStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 9:
                parcel.enforceInterface("com.android.cts.gms.signin.internal.ISignInService");
                // Code 9 reads the accessor binder, the session ID and then the force flag as a
                // nonzero int, in that order.
                setAccountAccess(BinderHelper.asInterface(parcel.readStrongBinder()), parcel.readInt(), parcel.readInt() != 0);
                parcel2.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                // Answers the descriptor query with the service's interface name.
                parcel2.writeString("com.android.cts.gms.signin.internal.ISignInService");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
