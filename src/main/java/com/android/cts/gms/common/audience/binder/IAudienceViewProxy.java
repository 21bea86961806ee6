package com.android.cts.gms.common.audience.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * Client side of IAudienceView, used when the view lives in another process; codes and order of
 * values match IAudienceViewStub.
 */
final class IAudienceViewProxy implements IAudienceView {
  /**
   * Must equal the descriptor the stub checks, or the stub rejects every call.
   */
  private static final String DESCRIPTOR = "com.android.cts.gms.common.audience.dynamite.IAudienceView";
  private final IBinder remote;

  IAudienceViewProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  /** Sends the request and returns the reply after rethrowing any exception it holds. */
  private Parcel call(int code, Parcel data) throws RemoteException {
    // data is always recycled here. On success the caller owns reply and must recycle it; on
    // failure it is recycled before the exception leaves.
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes a two-way call that blocks until the reply arrives.
      remote.transact(code, data, reply, 0);
      // Rethrows an exception the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  private static Parcel request() {
    Parcel data = Parcel.obtain();
    // Every request starts with the token, so the stub can check it before reading arguments.
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  @Override
  public final IObjectWrapper getViewWrapper() throws RemoteException {
    // Transaction codes must match IAudienceViewStub's for the same method.
    Parcel reply = call(8, request());
    try {
      return ObjectWrapper.asInterface(reply.readStrongBinder());
    } finally {
      reply.recycle();
    }
  }

  @Override
  public final void initialize(IObjectWrapper context, IObjectWrapper options,
      IAudienceViewCallbacks callbacks) throws RemoteException {
    Parcel data = request();
    // A null wrapper or callbacks object goes as a null binder.
    data.writeStrongBinder(context != null ? context.asBinder() : null);
    data.writeStrongBinder(options != null ? options.asBinder() : null);
    data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
    // The reply carries nothing but a possible exception, so it is recycled at once.
    call(2, data).recycle();
  }

  @Override
  public final void setMode(int mode) throws RemoteException {
    Parcel data = request();
    data.writeInt(mode);
    call(3, data).recycle();
  }

  @Override
  public final void setReadOnly(boolean readOnly) throws RemoteException {
    Parcel data = request();
    // Booleans go as ints: 1 for true, 0 for false.
    data.writeInt(readOnly ? 1 : 0);
    call(9, data).recycle();
  }

  @Override
  public final void setExpanded(boolean expanded) throws RemoteException {
    Parcel data = request();
    data.writeInt(expanded ? 1 : 0);
    call(4, data).recycle();
  }

  @Override
  public final void setAudience(Audience audience) throws RemoteException {
    Parcel data = request();
    // A leading 1 or 0 tells the stub whether an Audience follows; the stub must read the same
    // flag first.
    if (audience != null) {
      data.writeInt(1);
      audience.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    call(5, data).recycle();
  }

  @Override
  public final Bundle getAudienceState() throws RemoteException {
    Parcel reply = call(6, request());
    try {
      // A 0 flag means the remote returned no state, which gives null.
      return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
    } finally {
      reply.recycle();
    }
  }

  @Override
  public final void setAudienceState(Bundle state) throws RemoteException {
    Parcel data = request();
    if (state != null) {
      data.writeInt(1);
      state.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    call(7, data).recycle();
  }
}
