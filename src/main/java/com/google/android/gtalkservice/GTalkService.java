/*
 * Declares the calls a remote chat service offers over Binder: connecting and disconnecting,
 * querying the connection state and user name, looking up sessions and conversations, marking
 * items read and registering a connection listener. GTalkServiceProxy implements it on the
 * caller's side and GTalkServiceStub on the service's side.
 */
package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface GTalkService extends IInterface
{
    void connect()
        throws RemoteException;

    void disconnect()
        throws RemoteException;

    void closeConversation(long l)
        throws RemoteException;

    void markRead(String s, long l)
        throws RemoteException;

    String getUsername()
        throws RemoteException;

    boolean isConnected()
        throws RemoteException;

    GTalkConnection getSession(String s)
        throws RemoteException;

    GTalkConnection getDefaultSession()
        throws RemoteException;

    List getSessions()
        throws RemoteException;

    ImSession getConversation(long l)
        throws RemoteException;

    void registerListener(String s, GTalkConnectionListener gtalkconnectionlistener)
        throws RemoteException;
}
