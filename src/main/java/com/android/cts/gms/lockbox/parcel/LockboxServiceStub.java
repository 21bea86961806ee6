/*
 * Service-side base for ILockboxService. A subclass supplies the seven methods, and onTransact
 * decodes each incoming transaction, calls the matching method and writes the reply. asInterface
 * is the client's entry point. It returns the service object itself when it lives in the caller's
 * process, which skips parceling, and otherwise it wraps the binder in a LockboxServiceProxy. The
 * codes and argument order mirror LockboxServiceProxy exactly.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.lockbox.Info;

public abstract class LockboxServiceStub
    extends Binder implements ILockboxService {
  public LockboxServiceStub() {
    // Registering under the descriptor lets queryLocalInterface find this object, which is what
    // allows asInterface to return it directly.
    attachInterface(this, "com.android.cts.gms.lockbox.internal.ILockboxService");
  }

  public static ILockboxService asInterface(IBinder obj) {
    if (obj == null) {
      // A null binder, for example before a connection exists, gives a null interface rather than
      // a proxy.
      return null;
    }
    IInterface iin = obj.queryLocalInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
    if ((iin != null) && (iin instanceof ILockboxService)) {
      return (ILockboxService) iin;
    }
    return new LockboxServiceProxy(obj);
  }

  public IBinder asBinder() {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION: {
        // Answers the framework's descriptor query without checking a token.
        reply.writeString("com.android.cts.gms.lockbox.internal.ILockboxService");
        return true;
      }

      case 2: {
        // enforceInterface throws SecurityException when the caller's token is not this
        // descriptor, so the method is never called with mismatched data.
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        String _arg0 = data.readString();
        LockboxState _result = getState(_arg0);
        // The no-exception header must precede the result, matching the proxy's readException
        // followed by readInt.
        reply.writeNoException();
        if (_result != null) {
          reply.writeInt(1);
          // Written as a return value, unlike the 0 flags the proxy uses for arguments.
          _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
          reply.writeInt(0);
        }
        return true;
      }

      case 3: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        LockboxState _arg0;
        if ((data.readInt() != 0)) {
          _arg0 = (LockboxState) LockboxState.CREATOR.createFromParcel(data);
        } else {
          _arg0 = null;
        }
        setState(_arg0);
        reply.writeNoException();
        return true;
      }

      case 4: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        IBinder binder = data.readStrongBinder();
        ILockboxStatusListener _arg0 = null;
        if (binder != null) {
          // The listener is looked up under the ILockboxStatusChangedListener descriptor. An
          // in-process listener registered under that name is used directly, and any other binder
          // is wrapped in a LockboxStatusListenerProxy.
          IInterface iin = binder.queryLocalInterface(
              "com.android.cts.gms.lockbox.internal.ILockboxStatusChangedListener");
          if ((iin != null) && (iin instanceof ILockboxStatusListener)) {
            _arg0 = (ILockboxStatusListener) iin;
          } else {
            _arg0 = new LockboxStatusListenerProxy(binder);
          }
        }
        registerListener(_arg0);
        reply.writeNoException();
        return true;
      }

      case 5: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        reset();
        reply.writeNoException();
        return true;
      }

      case 6: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        String _arg0 = data.readString();
        Info _arg1;
        if ((data.readInt() != 0)) {
          // Info is read through its own CREATOR.fromParcel only when the presence marker is not
          // 0.
          _arg1 = Info.CREATOR.fromParcel(data);
        } else {
          _arg1 = null;
        }
        setSettings(_arg0, _arg1);
        reply.writeNoException();
        return true;
      }

      case 7: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        // The two strings are read in the order the proxy wrote them, account first, and either
        // may be null.
        String _arg0 = data.readString();
        String _arg1 = data.readString();
        setPolicy(_arg0, _arg1);
        reply.writeNoException();
        return true;
      }

      case 8: {
        data.enforceInterface("com.android.cts.gms.lockbox.internal.ILockboxService");
        Record _result = getStatus();
        reply.writeNoException();
        if (_result != null) {
          reply.writeInt(1);
          _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
          reply.writeInt(0);
        }
        return true;
      }
    }
    // Unrecognised codes go to Binder.onTransact, which handles the framework's own codes and
    // returns false for the rest.
    return super.onTransact(code, data, reply, flags);
  }
}
