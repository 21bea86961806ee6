/*
 * Receiving side of the HeaderViewController binder interface. onTransact maps transaction code 1
 * to initialize, code 2 to setClickListener and code 3 to disconnect on the subclass, such as
 * SmartProfileHeaderController. Each call writes an empty exception header to the reply.
 * Descriptor queries are answered directly, and any other code is passed to Binder.
 */
package com.android.cts.gms.smart_profile;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class HeaderViewControllerStub extends Binder implements HeaderViewController {
    public HeaderViewControllerStub() {
        // Registering this object under the descriptor lets queryLocalInterface return it to
        // callers in the same process, which then skip parceling.
        attachInterface(this, "com.android.cts.gms.smart_profile.IHeaderViewController");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        HeaderClickListener header;
        boolean droidGuardResponse;
        switch (code) {
            case 1:
                // Before any argument is read, a parcel written for a different interface
                // descriptor is rejected.
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewController");
                // The bundle is preceded by an int presence flag: 0 means null, so initialize
                // receives null when the caller passed no bundle.
                Bundle initialize = data.readInt() != 0
                        ? Bundle.CREATOR.createFromParcel(data) : null;
                this.initialize(initialize);
                reply.writeNoException();
                droidGuardResponse = true;
                break;

            case 2:
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewController");
                IBinder headerBinder = data.readStrongBinder();
                if (headerBinder != null) {
                    // A listener in the same process is used directly; otherwise the remote binder
                    // is wrapped in a proxy, so onClick crosses processes.
                    IInterface iface = headerBinder
                            .queryLocalInterface("com.android.cts.gms.smart_profile.IOnHeaderClickListener");
                    if (iface != null && iface instanceof HeaderClickListener) {
                        header = (HeaderClickListener) iface;
                    } else {
                        header = new HeaderClickListenerProxy(headerBinder);
                    }
                } else {
                    // A null binder clears the listener, and the controller then detaches its card
                    // callbacks.
                    header = null;
                }

                this.setClickListener(header);
                reply.writeNoException();
                droidGuardResponse = true;
                break;

            case 3:
                data.enforceInterface("com.android.cts.gms.smart_profile.IHeaderViewController");
                this.disconnect();
                reply.writeNoException();
                droidGuardResponse = true;
                break;

            // Answering with the descriptor lets callers check which interface this binder
            // implements.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.smart_profile.IHeaderViewController");
                droidGuardResponse = true;
                break;

            default:
                droidGuardResponse = super.onTransact(code, data, reply, flags);
        }
        return droidGuardResponse;
    }
}
