/*
 * Receiving side of IMessageListener. Subclasses implement the three callbacks, and onTransact
 * checks the interface token and then maps transaction codes 2, 3 and 4 to them. asInterface gives
 * a caller either this local object or a MessageListenerProxy around a remote binder.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.List;

public abstract class MessageListenerStub extends Binder
  implements IMessageListener
{
  public MessageListenerStub()
  {
    // Without this registration queryLocalInterface would return null, and in-process callers
    // would get a proxy instead of this object.
    attachInterface(this, "com.android.cts.gms.location.copresence.internal.IMessageListener");
  }

  public static IMessageListener asInterface(IBinder obj)
  {
    if (obj == null) {
      return null;
    }
    // A non-null result means the binder lives in this process, so the cast object is used
    // directly with no parceling.
    IInterface iin = obj.queryLocalInterface("com.android.cts.gms.location.copresence.internal.IMessageListener");
    if ((iin != null) && ((iin instanceof IMessageListener))) {
      return (IMessageListener)iin;
    }
    return new MessageListenerProxy(obj);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean _result;
    switch (code)
    {
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.location.copresence.internal.IMessageListener");
      _result = true;

      break;
    default:
      switch (code)
      {
      case 2: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.IMessageListener");
        // The batch is rebuilt element by element with SubscribedMessage.CREATOR;
        // createTypedArrayList returns null when the sender wrote a null list.
        List _arg0 = data.createTypedArrayList(SubscribedMessage.CREATOR);
        onMessagesReceived(_arg0);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 3: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.IMessageListener");
        // Code 3 carries only the int status.
        int _arg0 = data.readInt();
        onStatusChanged(_arg0);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 4: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.IMessageListener");
        SubscribedMessage _arg0;
        // A 0 presence flag means the sender passed null, so onMessageReceived can receive null.
        if (data.readInt() != 0)
          _arg0 = (SubscribedMessage)SubscribedMessage.CREATOR.createFromParcel(data);
        else {
          _arg0 = null;
        }
        onMessageReceived(_arg0);
        reply.writeNoException();
        _result = true;

        break;
      }
      default:
        // Codes other than 2, 3, 4 and the descriptor query go to Binder's default handling.
        _result = super.onTransact(code, data, reply, flags);
      }

    }

    return _result;
  }
}
