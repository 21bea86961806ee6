/*
 * Sends GroupChatInvitationListener callbacks to another process over the wrapped binder as
 * blocking transaction 1 and returns the boolean it gets back. The data and reply parcels are
 * recycled in a finally block.
 */
package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy class for sending messages to (i.e. calling methods on) another IPC process. */
final class GroupChatInvitationListenerProxy implements GroupChatInvitationListener {
    private IBinder remote;

    GroupChatInvitationListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    public final IBinder asBinder() {
        return remote;
    }

    public final boolean onInvitation(GroupChatInvitation invitation) throws RemoteException {
        boolean success = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gtalkservice.IGroupChatInvitationListener");
            // A leading 1 or 0 tells the stub whether an invitation follows, so a null invitation
            // reaches the other side as null.
            if (invitation != null) {
                data.writeInt(1);
                invitation.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            remote.transact(1, data, reply, 0);
            reply.readException();
            // The stub answers 1 for true and 0 for false; any nonzero value counts as true.
            int result = reply.readInt();
            success = result != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }
}
