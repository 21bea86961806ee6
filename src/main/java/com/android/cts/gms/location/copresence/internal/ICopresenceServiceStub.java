/*
 * Service-side half of the same Binder interface. A concrete subclass supplies the
 * CopresenceService methods, and Binder calls onTransact for each incoming parcel. onTransact
 * checks the interface token, rebuilds the arguments in the order CopresenceServiceProxy wrote
 * them, calls the matching method and writes a no-exception marker. asInterface is the entry point
 * for callers holding an IBinder: it returns the local object when caller and service share a
 * process, and otherwise a proxy that goes through transact.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;

public abstract class ICopresenceServiceStub extends Binder implements CopresenceService {
  public ICopresenceServiceStub() {
    // Registers this object under the descriptor, so queryLocalInterface on it returns this and
    // in-process callers skip parceling.
    attachInterface(this, "com.android.cts.gms.location.copresence.internal.ICopresenceService");
  }

  public static CopresenceService asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    // Only a binder living in this process yields a non-null local interface; a remote binder
    // yields null and is wrapped in a proxy.
    IInterface iin = obj.queryLocalInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
    if ((iin != null) && ((iin instanceof CopresenceService))) {
      return (CopresenceService)iin;
    }
    // Each call with a remote binder builds a new proxy, so two calls with the same binder return
    // different proxy objects.
    return new CopresenceServiceProxy(obj);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
  {
    boolean _result;
    switch (code)
    {
    // INTERFACE_TRANSACTION is the framework's descriptor query; replying with the descriptor
    // string lets a caller identify which interface this binder implements.
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.location.copresence.internal.ICopresenceService");
      _result = true;

      break;
    default:
      switch (code)
      {
      case 1: {
        // enforceInterface throws SecurityException on a token mismatch, before any argument is
        // read.
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        IBinder _arg0 = data.readStrongBinder();
        String _arg1 = data.readString();
        String _arg2 = data.readString();
        String _arg3 = data.readString();
        BatchImpl _arg4;
        // Reads the presence flag written by the proxy: nonzero means a BatchImpl follows, and 0
        // means the sender passed null.
        if (data.readInt() != 0) {
          _arg4 = (BatchImpl)BatchImpl.CREATOR.createFromParcel(data);
        }
        else {
          _arg4 = null;
        }
        CopresenceCallbacks _arg5 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        connect(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
        // Reached only when connect returns normally, so the marker is written after the
        // implementation has run.
        reply.writeNoException();
        _result = true;

        break;
      }
      case 2: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        String _arg0 = data.readString();
        CopresenceDebugPokeRequest _arg1;
        if (data.readInt() != 0) {
          _arg1 = CopresenceDebugPokeRequest.CREATOR.readRequest(data);
        }
        else {
          _arg1 = null;
        }
        CopresenceCallbacks _arg2 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        debugPoke(_arg0, _arg1, _arg2);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 3: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        String _arg0 = data.readString();
        CopresenceSettings _arg1;
        if (data.readInt() != 0) {
          _arg1 = CopresenceSettings.CREATOR.readSettings(data);
        }
        else {
          _arg1 = null;
        }
        CopresenceCallbacks _arg2 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        setSettings(_arg0, _arg1, _arg2);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 4: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        String _arg0 = data.readString();
        CopresenceCallbacks _arg1 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        unregister(_arg0, _arg1);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 12: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        // This repeats the local-or-proxy choice of asInterface inline for the status listener; a
        // null binder leaves the argument null.
        IBinder _binder = data.readStrongBinder();
        IInternalStatusListener _arg0 = null;
        if (_binder != null) {
          IInterface iin = _binder.queryLocalInterface("com.android.cts.gms.location.copresence.internal.IInternalStatusListener");
          if ((iin != null) && ((iin instanceof IInternalStatusListener))) {
            _arg0 = (IInternalStatusListener)iin;
          }
          else {
            _arg0 = new InternalStatusListenerProxy(_binder);
          }
        }
        CopresenceCallbacks _arg1 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        subscribe(_arg0, _arg1);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 13: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        CopresenceCallbacks _arg0 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        registerCallbacks(_arg0);
        reply.writeNoException();
        _result = true;

        break;
      }
      case 15: {
        data.enforceInterface("com.android.cts.gms.location.copresence.internal.ICopresenceService");
        // Any nonzero int decodes as true, matching the proxy's 1 or 0 encoding.
        boolean _arg0 = data.readInt() != 0;
        CopresenceCallbacks _arg1 = CopresenceCallbacksStub.asInterface(data.readStrongBinder());
        setOptIn(_arg0, _arg1);
        reply.writeNoException();
        _result = true;

        break;
      }
      default:
        // Codes not listed above, such as 5 to 11 and 14, go to Binder's default handler, which
        // returns false for codes it does not recognise.
        _result = super.onTransact(code, data, reply, flags);
      }

    }

    return _result;
  }
}
