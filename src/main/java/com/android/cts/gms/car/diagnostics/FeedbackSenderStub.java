/*
 * Binder base class for the feedback sender service. Subclasses supply isFeedbackAppInstalled and
 * sendFeedbackWithScreenshot, and onTransact maps incoming transaction codes to those two methods.
 */
package com.android.cts.gms.car.diagnostics;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/*
 * Basic binder class that dispatches feedback sender requests.
 */
public abstract class FeedbackSenderStub extends Binder implements IFeedbackSender {
  public FeedbackSenderStub() {
    // Registering this object under the descriptor lets a same-process queryLocalInterface call
    // return it directly.
    attachInterface(this, "com.android.cts.gms.car.diagnostics.IFeedbackSenderService");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.car.diagnostics.IFeedbackSenderService");
        return true;

      // Code 1 checks the descriptor, then replies with the no-exception marker followed by 1 or
      // 0. Callers must read the reply in that order.
      case 1:
        data.enforceInterface("com.android.cts.gms.car.diagnostics.IFeedbackSenderService");

        boolean result = isFeedbackAppInstalled();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);

        return true;

      // Code 2 replies with only the no-exception marker.
      case 2:
        data.enforceInterface("com.android.cts.gms.car.diagnostics.IFeedbackSenderService");

        sendFeedbackWithScreenshot();
        reply.writeNoException();

        return true;

      // Any other code falls through to Binder's default handling.
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
