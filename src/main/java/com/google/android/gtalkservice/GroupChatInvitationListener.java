/*
 * Declares one remote callback that receives a group chat invitation and returns a boolean to the
 * caller.
 */
package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface GroupChatInvitationListener extends IInterface {
    public boolean onInvitation(GroupChatInvitation groupchatinvitation) throws RemoteException;
}
