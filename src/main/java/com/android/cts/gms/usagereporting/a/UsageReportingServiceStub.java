/*
 * Receiving side of the service: a Binder whose subclasses implement the four operations.
 * onTransact checks the token and rebuilds the arguments in the order the proxy wrote them:
 * options through their presence flag, and binders through the matching asInterface. It then calls
 * the method and writes a no-exception reply. asInterface returns the local object within the
 * process and a UsageReportingServiceProxy otherwise.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.usagereporting.UsageReportingOptInOptionsCreator;

public abstract class UsageReportingServiceStub extends Binder implements UsageReportingService {
    public UsageReportingServiceStub() {
        attachInterface(this, "com.android.cts.gms.usagereporting.internal.IUsageReportingService");
    }

    public static UsageReportingService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
        // A same-process binder is used directly; anything else is wrapped in a proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof UsageReportingService)) {
            return new UsageReportingServiceProxy(obj);
        }
        return (UsageReportingService) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
                queryOptInStatus(UsageReportingCallbacksStub.asInterface(data.readStrongBinder()));
                // Marks the reply as normal, so the proxy's readException returns without
                // throwing.
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
                // The options flag and fields are read before the callbacks binder, which is the
                // order the proxy wrote them.
                setOptInOptions(data.readInt() != 0 ? UsageReportingOptInOptionsCreator.readFromParcel(data) : null, UsageReportingCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
                // Reads two strong binders in order, the listener and then the callbacks; a null
                // binder yields a null argument.
                addOptInOptionsListener(OptInOptionsChangedListenerStub.asInterface(data.readStrongBinder()), UsageReportingCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
                // Mirrors case 4 but calls removeOptInOptionsListener.
                removeOptInOptionsListener(OptInOptionsChangedListenerStub.asInterface(data.readStrongBinder()), UsageReportingCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
                return true;
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
