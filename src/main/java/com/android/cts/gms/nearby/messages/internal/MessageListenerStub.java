package com.android.cts.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MessageListenerStub extends Binder implements MessageListener {
    /**
     * Returns null for a null binder. A binder whose local interface is a MessageListener is used
     * directly. Any other binder is wrapped in a MessageListenerProxy.
     */
    public static MessageListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.android.cts.gms.nearby.messages.internal.IMessageListener");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof MessageListener)) ? new MessageListenerProxy(binder) : (MessageListener) queryLocalInterface;
    }

    /**
     * Handles code 1 as onFound and code 2 as onLost, after checking the interface token. A flag
     * of 0 gives a null wrapper. Each call writes no-exception to the reply.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        MessageWrapper messageWrapper = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.IMessageListener");
                if (data.readInt() != 0) {
                    messageWrapper = MessageWrapper.CREATOR.readFromParcel(data);
                }
                onFound(messageWrapper);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.nearby.messages.internal.IMessageListener");
                if (data.readInt() != 0) {
                    messageWrapper = MessageWrapper.CREATOR.readFromParcel(data);
                }
                onLost(messageWrapper);
                reply.writeNoException();
                return true;
            // Answers descriptor queries with the interface name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.nearby.messages.internal.IMessageListener");
                return true;
            default:
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
