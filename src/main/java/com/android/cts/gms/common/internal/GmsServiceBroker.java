package com.android.cts.gms.common.internal;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IGmsServiceBroker, the binder a service of this program returns from onBind:
 * a client asks it (code 46) for one of the service ids it serves, and the subclass answers
 * through the client's GmsCallbacks with the binder of the service itself.
 */
public abstract class GmsServiceBroker extends Binder implements IInterface {
    /**
     * The token that enforceInterface checks; requestService writes it first, so both sides must
     * use this same string.
     */
    public static final String DESCRIPTOR = "com.android.cts.gms.common.internal.IGmsServiceBroker";
    static final int GET_SERVICE = 46;

    protected final Context context;
    private final int[] serviceIds;

    /**
     * The id array is kept as passed, not copied. With no ids given, every request is rejected.
     */
    protected GmsServiceBroker(Context context, int... serviceIds) {
        this.context = context;
        this.serviceIds = serviceIds;
        // Lets queryLocalInterface return this broker to callers in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /** Answers a request for one of this broker's service ids. */
    protected abstract void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The package that the client names itself by in its request (before any proxy check). */
    protected final String resolveClientInfo(GetServiceRequest request) {
        return request.packageName;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case GET_SERVICE:
                // The reads below must follow requestService's write order: token, callbacks
                // binder, a non-zero flag, then the request.
                data.enforceInterface(DESCRIPTOR);
                GmsCallbacks callbacks = GmsCallbacksStub.asInterface(data.readStrongBinder());
                GetServiceRequest request = data.readInt() != 0
                        ? (GetServiceRequest) GetServiceRequest.CREATOR.createFromParcel(data) : null;
                Preconditions.checkNotNull(callbacks, "callbacks");
                Preconditions.checkNotNull(request, "request");
                // The check runs before getService, so a subclass is only asked for ids it listed.
                if (!serves(request.serviceId)) {
                    throw new IllegalArgumentException("Service id " + request.serviceId + " is not served here");
                }
                getService(callbacks, request);
                reply.writeNoException();
                return true;
            // Answers the standard descriptor query without reading data.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            // Other codes go to Binder's own handling.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private boolean serves(int serviceId) {
        for (int id : serviceIds) {
            if (id == serviceId) {
                return true;
            }
        }
        return false;
    }

    /** The client side: sends a service request to a broker's binder. */
    public static void requestService(IBinder broker, GmsCallbacks callbacks, GetServiceRequest request)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The order of these writes must match what onTransact reads. The 1 is the non-null
            // flag for the request.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callbacks.asBinder());
            data.writeInt(1);
            request.writeToParcel(data, 0);
            broker.transact(GET_SERVICE, data, reply, 0);
            reply.readException();
        } finally {
            // Recycled in finally so both parcels return to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
