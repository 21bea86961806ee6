/*
 * Receiver-side half of the listener binder: subclasses supply onDataPoint, and onTransact decodes
 * transaction 1 into a DataPoint or null before calling it. asInterface turns a raw IBinder into a
 * DataSourceListener. It returns the local object itself when the binder lives in this process and
 * wraps anything else in DataSourceListenerProxy.
 */
package com.android.cts.gms.fitness.data;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DataSourceListenerStub extends Binder implements DataSourceListener {

    public DataSourceListenerStub() {
        // Registering this object under the descriptor is what lets queryLocalInterface in
        // asInterface find it and skip the proxy.
        this.attachInterface(this, "com.android.cts.gms.fitness.data.IDataSourceListener");
    }

    public static DataSourceListener asInterface(IBinder binder) {
        DataSourceListener iface = null;
        // A null binder leaves iface null, so asInterface returns null.
        if (binder == null) {
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.android.cts.gms.fitness.data.IDataSourceListener");
            if (iInterface == null || !(iInterface instanceof DataSourceListener)) {
                iface = new DataSourceListenerProxy(binder);
            } else {
                iface = (DataSourceListener) iInterface;
            }
        }
        return iface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        DataPoint point = null;
        boolean result = true;
        switch (code) {
            case 1: {
                data.enforceInterface("com.android.cts.gms.fitness.data.IDataSourceListener");
                // This mirrors the proxy's presence flag: 0 means the sender passed null, and
                // onDataPoint then receives null.
                if (data.readInt() != 0) {
                    point = DataPoint.CREATOR.createFromParcel(data);
                }
                this.onDataPoint(point);
            }
            break;
            // Answers the standard descriptor query with the same string the proxy writes as its
            // token.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.android.cts.gms.fitness.data.IDataSourceListener");
            }
            break;
            default: {
                result = super.onTransact(code, data, reply, flags);
            }
            break;
        }
        return result;
    }
}
