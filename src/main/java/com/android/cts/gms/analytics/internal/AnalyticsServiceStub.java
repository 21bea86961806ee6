/*
 * Server side of a Binder interface for the analytics service: onTransact maps each incoming
 * transaction code to one of the abstract methods sendHit, dispatch or getClientId, which a
 * subclass implements. asInterface returns the local object when the binder lives in the same
 * process and otherwise wraps it in AnalyticsServiceProxy. Arguments are read from the Parcel in a
 * fixed order, so the sending side has to write them in that same order.
 */
package com.android.cts.gms.analytics.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class AnalyticsServiceStub extends Binder implements IAnalyticsService {

    public static final String DESCRIPTOR = "com.android.cts.gms.analytics.internal.IAnalyticsService";

    static final int TRANSACTION_dispatch = 2;
    static final int TRANSACTION_getClientId = 3;
    static final int TRANSACTION_sendHit = 1;

    /**
     * Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object for
     * callers in the same process.
     */
    public AnalyticsServiceStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static IAnalyticsService asInterface(IBinder obj) {
        if(obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin != null && iin instanceof IAnalyticsService ? (IAnalyticsService)iin : new AnalyticsServiceProxy(obj);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Reads a map, the hit time, the client id and a typed list of Command, in that order.
            // Any change here needs the same change where the parcel is written.
            case TRANSACTION_sendHit: {
                data.enforceInterface(DESCRIPTOR);
                Map params = data.readHashMap(this.getClass().getClassLoader());
                long hitTime = data.readLong();
                String clientId = data.readString();
                List commands = data.createTypedArrayList(Command.CREATOR);
                this.sendHit(params, hitTime, clientId, commands);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_dispatch: {
                data.enforceInterface(DESCRIPTOR);
                this.dispatch();
                reply.writeNoException();
                return true;
            }
            // writeNoException goes before the result string, so the caller reads the exception
            // header first and the id after it.
            case TRANSACTION_getClientId: {
                data.enforceInterface(DESCRIPTOR);
                String result = this.getClientId();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            // Unknown codes fall through to the default Binder handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

}
