/*
 * Server-side Binder dispatcher for the plus service contract, plus a static helper that turns a
 * binder into a PlusService. Callers get an interface through asInterface, and incoming
 * transactions land in onTransact. There the interface token is checked and the arguments are read
 * from the Parcel in exactly the order the caller wrote them. Callback binders are converted with
 * PlusCallbacksStub.asInterface before the abstract method a subclass implements is invoked. The
 * no-exception header is then written, followed by any result. The codes are sparse: numbers
 * without a case, such as 7 or 10, fall to Binder's default handling.
 */
package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable.Creator;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.PlusOneButtonView;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.FavaDiagnosticsEntityCreator;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.common.server.response.SafeParcelResponseCreator;

public abstract class PlusServiceStub extends Binder implements PlusService {
    public PlusServiceStub() {
        // Attaching the descriptor is what lets asInterface, in the same process, find this object
        // through queryLocalInterface.
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusService");
    }

    // Returns the local implementation when in the same process, otherwise a proxy.
    public static PlusService asInterface(IBinder binder) {
        // A null binder maps to null. The instanceof check matters because the object attached
        // under this descriptor might not implement PlusService, and such a binder then also gets
        // a proxy.
        PlusService result = null;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.android.cts.gms.plus.internal.IPlusService");
            if (iface != null && iface instanceof PlusService) {
                result = (PlusService) iface;
            } else {
                result = new PlusServiceProxy(binder);
            }
        }
        return result;
    }

    @Override
    public IBinder asBinder() { return this; }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result;
        switch (code) {
            case 1:
                // enforceInterface throws if the caller's token differs from this descriptor, so
                // the method below never runs for a mismatched interface.
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                // Java evaluates arguments left to right, so the callback binder is read before
                // the string, which matches the order the caller wrote them.
                loadPersonPage(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                // The exception header must come before any result, because the caller reads it
                // first.
                reply.writeNoException();

                result = true;

                break;
            case 2:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                loadAccount(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();

                result = true;

                break;
            case 3:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                loadPerson(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();

                result = true;

                break;
            case 4:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                SafeParcelResponse parcel = null;
                // Parcelable arguments are prefixed by an int flag: 0 means null and nothing else
                // follows, while any other value means the object's fields follow.
                if (data.readInt() != 0) {
                    SafeParcelResponseCreator creator = SafeParcelResponse.CREATOR;
                    parcel = SafeParcelResponseCreator.fromParcel(data);
                }
                handleResponse(parcel);

                reply.writeNoException();
                result = true;
                break;
            case 5:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                String accountName = getAccountName();
                reply.writeNoException();

                // The account name is written after the header, and a null name is written as null
                // and read back as null.
                reply.writeString(accountName);
                result = true;

                break;
            case 6:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                disconnect();
                reply.writeNoException();
                result = true;
                break;
            case 8:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                registerCallback(PlusCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();

                result = true;

                break;
            case 9:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                PlusCallbacks launchCallbacks = PlusCallbacksStub.asInterface(data.readStrongBinder());
                Uri uri = null;
                // Uri and Bundle each carry their own flag, so either can be null on its own; they
                // must be read in this order because the parcel is consumed sequentially.
                if (data.readInt() != 0) {
                    Creator<Uri> creator = Uri.CREATOR;
                    uri = creator.createFromParcel(data);
                }
                Bundle options = null;
                if (data.readInt() != 0) {
                    Creator<Bundle> creator = Bundle.CREATOR;
                    options = creator.createFromParcel(data);
                }
                launchUri(launchCallbacks, uri, options);
                reply.writeNoException();
                result = true;
                break;
            case 14:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                // The inline conditional sits between the two string reads, so the flag and the
                // Uri are consumed in the fourth argument's position; reordering these arguments
                // would misalign every later read.
                loadButton(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(),
                        data.readString(),
                        (data.readInt() != 0) ? Uri.CREATOR.createFromParcel(data) : null,
                        data.readString(), data.readString());
                reply.writeNoException();
                result = true;
                break;
            case 16:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                // The three ints are buttonSize, buttonWidth and screenDensity in that order, and
                // the url follows them.
                PlusOneButtonView ret2 = getPlusOneButtonView(
                        PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt(), data.readInt(),
                        data.readString());
                reply.writeNoException();

                // The returned view travels as its binder, and a null view is sent as a null
                // binder.
                IBinder ret2Binder = null;
                if (ret2 != null) {
                    ret2Binder = ret2.asBinder();
                }
                reply.writeStrongBinder(ret2Binder);

                result = true;
                break;
            case 17:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                setAccountName(data.readString());
                reply.writeNoException();
                result = true;
                break;
            case 18:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                clearAccount(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();

                result = true;

                break;
            case 19:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                unregisterCallback(PlusCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();

                result = true;

                break;
            case 34:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                // createStringArrayList reads a length-prefixed list of strings.
                setAccountList(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();

                result = true;

                break;
            case 40:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                revokeAccess(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();

                result = true;

                break;
            case 41:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                String packageName = getPackageName();
                reply.writeNoException();
                reply.writeString(packageName);
                result = true;
                break;
            case 42:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                boolean ret3 = isConnected();
                reply.writeNoException();
                // The boolean is encoded as an int, 1 for true and 0 for false.
                reply.writeInt(ret3 ? 1 : 0);
                result = true;
                break;
            case 43:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                String callingPackage = getCallingPackage();
                reply.writeNoException();

                reply.writeString(callingPackage);
                result = true;

                break;
            case 44:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                loadCircle(PlusCallbacksStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();

                result = true;

                break;
            case 45:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");
                // The callbacks binder is read into a local first so that it is consumed before
                // the response flag.
                PlusCallbacks callbacks = PlusCallbacksStub.asInterface(data.readStrongBinder());
                SafeParcelResponse response2 = null;
                if (data.readInt() != 0) {
                    SafeParcelResponseCreator creator = SafeParcelResponse.CREATOR;
                    response2 = SafeParcelResponseCreator.fromParcel(data);
                }
                returnResponse(callbacks, response2);

                reply.writeNoException();
                result = true;

                break;
            case 46:
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusService");

                // The package name comes first, then each diagnostics entity behind its own
                // presence flag. For example, a caller passing only the second entity writes the
                // string, then a 0, then a 1 followed by the entity.
                String packageName2 = data.readString();
                FavaDiagnosticsEntity entity1 = null;
                if (data.readInt() != 0) {
                    FavaDiagnosticsEntityCreator creator = FavaDiagnosticsEntity.CREATOR;
                    entity1 = FavaDiagnosticsEntityCreator.fromParcel(data);
                }
                FavaDiagnosticsEntity entity2 = null;
                if (data.readInt() != 0) {
                    FavaDiagnosticsEntityCreator creator = FavaDiagnosticsEntity.CREATOR;
                    entity2 = FavaDiagnosticsEntityCreator.fromParcel(data);
                }
                logDiagnostics(packageName2, entity1, entity2);
                reply.writeNoException();
                result = true;
                break;
            case IBinder.INTERFACE_TRANSACTION:
                // This answers the descriptor query without an interface check, so any caller can
                // learn which interface this binder serves.
                reply.writeString("com.android.cts.gms.plus.internal.IPlusService");
                result = true;
                break;
            default:
                // Other codes, including gaps in the numbering, go to Binder's default handler,
                // which returns false for codes it does not recognise.
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
