/*
 * Receiving side of GroupChatInvitationListener: a subclass implements onInvitation, and
 * onTransact decodes transaction 1 into a call to it. asInterface gives callers a listener for any
 * binder, either the local object or a GroupChatInvitationListenerProxy that forwards calls over
 * Binder.
 */
package com.google.android.gtalkservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Internal Stub class that implements IPC. */
public abstract class GroupChatInvitationListenerStub extends Binder
    implements GroupChatInvitationListener {

    /** Cast an IBinder object into a GroupChatInvitationListener interface, generating a
     * proxy if needed. */
    public static GroupChatInvitationListener asInterface(IBinder iBinder) {
        GroupChatInvitationListener groupChatInvitationListener = null;
        // A null binder yields null.
        if (iBinder != null) {
            IInterface localInterface =
                iBinder.queryLocalInterface("com.google.android.gtalkservice.IGroupChatInvitationListener");
            // A local interface of another type falls through to the proxy, as does a binder from
            // another process.
            if (localInterface != null && localInterface instanceof GroupChatInvitationListener) {
                groupChatInvitationListener = (GroupChatInvitationListener)localInterface;
            } else {
                groupChatInvitationListener = new GroupChatInvitationListenerProxy(iBinder);
            }
        }
        return groupChatInvitationListener;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case 1:
            data.enforceInterface("com.google.android.gtalkservice.IGroupChatInvitationListener");
            GroupChatInvitation groupChatInvitation;
            // This mirrors the proxy's leading int: nonzero means a parcelled invitation follows
            // and is rebuilt with GroupChatInvitation.CREATOR, while zero means null.
            if (data.readInt() != 0) {
                groupChatInvitation = GroupChatInvitation.CREATOR.createFromParcel(data);
            } else {
                groupChatInvitation = null;
            }
            boolean result = onInvitation(groupChatInvitation);
            // The header goes ahead of the result because the proxy reads it first; the boolean
            // then travels as 1 or 0.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;

        case INTERFACE_TRANSACTION:
            reply.writeString("com.google.android.gtalkservice.IGroupChatInvitationListener");
            return true;

        default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
