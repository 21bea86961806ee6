/*
 * Server-side Binder for CarMediaPlaybackStatus that turns transaction codes 1 to 4 into
 * updatePlaybackState, updateMetadata, addListener and removeListener, in that order. That code
 * order differs from the order the interface declares them, so senders must use these codes. Each
 * case checks the ICarMediaPlaybackStatus token, unwraps the listener binder with
 * CarMediaPlaybackListenerStub.asInterface and reads the arguments in sequence. It then writes the
 * no-exception header, followed by a result int only for the add and remove methods. asInterface
 * hands callers this local object or a CarMediaPlaybackStatusProxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarMediaPlaybackStatusStub
  extends Binder
  implements CarMediaPlaybackStatus
{
  public CarMediaPlaybackStatusStub()
  {
    attachInterface(this, "com.android.cts.gms.car.ICarMediaPlaybackStatus");
  }
  
  /**
   * Returns null for a null binder and the same-process object when it is registered under the
   * descriptor. Any other binder is wrapped in a CarMediaPlaybackStatusProxy.
   */
  public static CarMediaPlaybackStatus asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.car.ICarMediaPlaybackStatus");
    if ((localInterface != null) && ((localInterface instanceof CarMediaPlaybackStatus))) {
      return (CarMediaPlaybackStatus)localInterface;
    }
    return new CarMediaPlaybackStatusProxy(binder);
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
    boolean handled = true;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaPlaybackStatus");
      // The listener binder comes first in both update cases, so the other arguments are read
      // after it.
      CarMediaPlaybackListener stateListener = CarMediaPlaybackListenerStub.asInterface(data.readStrongBinder());
      int state = data.readInt();
      String text = data.readString();
      int value = data.readInt();
      // Each of the three flags arrives as its own int, read in order, with nonzero meaning true;
      // for example, ints 1, 0 and 1 give true, false and true.
      boolean firstFlag = data.readInt() != 0;
      boolean secondFlag = data.readInt() != 0;
      boolean thirdFlag = data.readInt() != 0;
      updatePlaybackState(stateListener, state, text, value, firstFlag, secondFlag, thirdFlag);
      reply.writeNoException();
      break;
    }
    case 2: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaPlaybackStatus");
      CarMediaPlaybackListener metadataListener = CarMediaPlaybackListenerStub.asInterface(data.readStrongBinder());
      String firstText = data.readString();
      String secondText = data.readString();
      String thirdText = data.readString();
      // createByteArray reads a length-prefixed array and returns null when the sender wrote a
      // null array.
      byte[] imageData = data.createByteArray();
      // The fourth text follows the image bytes, so the byte array has to be read fully before
      // this string.
      String fourthText = data.readString();
      int firstValue = data.readInt();
      int secondValue = data.readInt();
      updateMetadata(metadataListener, firstText, secondText, thirdText, imageData, fourthText, firstValue, secondValue);
      reply.writeNoException();
      break;
    }
    case 3: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaPlaybackStatus");
      boolean added = addListener(CarMediaPlaybackListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      // The added result goes after the exception header as 1 or 0, matching how the other stubs
      // return boolean results.
      reply.writeInt(added ? 1 : 0);
      break;
    }
    case 4: 
    {
      data.enforceInterface("com.android.cts.gms.car.ICarMediaPlaybackStatus");
      boolean removed = removeListener(CarMediaPlaybackListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      reply.writeInt(removed ? 1 : 0);
      break;
    }
    case INTERFACE_TRANSACTION: 
      reply.writeString("com.android.cts.gms.car.ICarMediaPlaybackStatus");
      break;
    default: 
      // Codes other than 1 to 4 and the descriptor query are handled by Binder's default
      // onTransact.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
