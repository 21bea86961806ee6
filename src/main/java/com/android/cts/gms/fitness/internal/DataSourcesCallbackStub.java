/*
 * Receiving side of IDataSourcesCallback. The constructor registers the stub under its descriptor,
 * asInterface returns either that local object or a proxy, and onTransact decodes transaction 1
 * into a call to the subclass's onResult.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.DataSourcesResult;

public abstract class DataSourcesCallbackStub extends Binder implements DataSourcesCallback {
    public DataSourcesCallbackStub() {
        // Registering under the descriptor lets queryLocalInterface find this object when the
        // binder is local. In that case asInterface returns it directly and no proxy or parcel is
        // involved.
        this.attachInterface(this, "com.android.cts.gms.fitness.internal.IDataSourcesCallback");
    }

    public static DataSourcesCallback asInterface(IBinder binder) {
        DataSourcesCallback result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iface = binder.
                queryLocalInterface("com.android.cts.gms.fitness.internal.IDataSourcesCallback");
            if ((iface != null) && (iface instanceof DataSourcesCallback)) {
                result = ((DataSourcesCallback) iface);
            } else {
                result = new DataSourcesCallbackProxy(binder);
            }
        }
        return result;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
        boolean handled;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.fitness.internal.IDataSourcesCallback");
                DataSourcesResult result = null;
                // A 0 flag means the proxy sent null, so onResult receives null instead of an
                // unparcelled result.
                if (data.readInt() != 0) {
                    result = (DataSourcesResult) DataSourcesResult.CREATOR.createFromParcel(data);
                }
                onResult(result);
                // Written only after onResult returns normally, so the proxy's readException sees
                // that no exception occurred.
                reply.writeNoException();
                handled = true;
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.fitness.internal.IDataSourcesCallback");
                handled = true;
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
