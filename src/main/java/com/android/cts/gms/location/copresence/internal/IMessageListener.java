/*
 * Callback contract for delivering subscribed messages, either as a list or one at a time, plus an
 * int status change; MessageListenerStub turns incoming transactions into these calls.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.List;

public abstract interface IMessageListener
  extends IInterface
{
  public abstract void onMessagesReceived(List<SubscribedMessage> messages)
    throws RemoteException;

  public abstract void onMessageReceived(SubscribedMessage message)
    throws RemoteException;

  public abstract void onStatusChanged(int statusCode)
    throws RemoteException;
}
