/*
 * Receiving side of the callbacks binder: subclasses implement onResult, and onTransact decodes
 * incoming calls into it. Transaction 1 checks the interface token, reads the presence flag and
 * optional GoogleHelp written by HelpCallbacksProxy, calls onResult and writes a no-exception
 * reply.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.googlehelp.GoogleHelp;

public abstract class HelpCallbacksStub extends Binder implements HelpCallbacks {
    public HelpCallbacksStub() {
        // Attaching the descriptor lets queryLocalInterface return this object in the same
        // process, so HelpServiceStub uses it directly instead of through a proxy.
        attachInterface(this, "com.android.cts.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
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
                data.enforceInterface("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
                GoogleHelp googleHelp;
                if (data.readInt() != 0) {
                	googleHelp = (GoogleHelp) GoogleHelp.CREATOR
                            .createFromParcel(data);
                } else {
                	googleHelp = null;
                }
                onResult(googleHelp);
                reply.writeNoException();
                return true;
            // A descriptor query is answered here; other codes go to Binder's default handling.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
