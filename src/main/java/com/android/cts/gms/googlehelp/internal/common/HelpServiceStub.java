/*
 * Receiving side of the help service binder, and where a raw binder becomes a HelpService.
 * asInterface returns the local object when the binder lives in this process and wraps it in
 * HelpServiceProxy otherwise. onTransact decodes transaction 1 in the order HelpServiceProxy
 * writes it, rebuilds the callbacks the same way for their own descriptor, and passes both to the
 * subclass's start.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

public abstract class HelpServiceStub extends Binder implements HelpService {
    public HelpServiceStub() {
        attachInterface(this, "com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService");
    }

    public static HelpService asInterface(IBinder binder) {
        HelpService helpService;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            helpService = null;
        } else {
            IInterface iInterface = binder
                    .queryLocalInterface("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService");
            // queryLocalInterface finds an object only when a stub in this process attached this
            // descriptor; the instanceof check guards against another type registered under the
            // same string.
            if (iInterface != null && iInterface instanceof HelpService) {
                helpService = (HelpService) iInterface;
            } else {
                helpService = new HelpServiceProxy(binder);
            }
        }
        return helpService;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService");
                GoogleHelp googleHelp;
                // A flag of 0 means the sender passed null, so start gets a null config.
                if (data.readInt() != 0) {
                    googleHelp = (GoogleHelp) GoogleHelp.CREATOR.createFromParcel(data);
                } else {
                    googleHelp = null;
                }
                HelpCallbacks callbacks;
                IBinder iBinder = data.readStrongBinder();
                // In-process callbacks are used directly, so onResult is a plain method call;
                // remote ones are wrapped in HelpCallbacksProxy.
                if (iBinder != null) {
                    IInterface iInterface = iBinder
                            .queryLocalInterface("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
                    if (iInterface != null && iInterface instanceof HelpCallbacks) {
                        callbacks = (HelpCallbacks) iInterface;
                    } else {
                        callbacks = new HelpCallbacksProxy(iBinder);
                    }
                } else {
                    callbacks = null;
                }
                // The reply is written only after start returns, and the proxy's blocking transact
                // waits for it.
                start(googleHelp, callbacks);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService");
                return true;
        }
        // Other codes go to Binder, which handles the standard system transactions and returns
        // false for unknown ones.
        return super.onTransact(code, data, reply, flags);
    }
}
