/*
 * Client side of SearchQueriesCallbacks. Each method marshals its response into a fresh Parcel
 * after the interface token and a presence marker, then fires a one-way transaction on the wrapped
 * binder. Transaction codes 2 to 5 must match the cases in SearchQueriesCallbacksStub.onTransact,
 * or the receiver will decode the wrong response type.
 */
package com.android.cts.gms.search.queries.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.queries.GetDocumentsCall$Response;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Response;
import com.android.cts.gms.search.queries.GlobalQueryCall$Response;
import com.android.cts.gms.search.queries.QueryCall$Response;

final class SearchQueriesCallbacksProxy implements SearchQueriesCallbacks {
  /**
   * Binder of the receiving callback object; SearchQueriesCallbacksStub.asInterface wraps it here
   * when its local interface is not a SearchQueriesCallbacks.
   */
  private IBinder remote;

  SearchQueriesCallbacksProxy(IBinder remoteIn) {
    remote = remoteIn;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void deliverQueryResults(QueryCall$Response response) throws RemoteException {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(SearchQueriesCallbacks.DESCRIPTOR);
      // The leading int tells the stub whether a body follows: 1 means the body comes next, and 0
      // means the response was null, which the stub turns back into null.
      if ((response != null)) {
        _data.writeInt(1);
        response.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      // FLAG_ONEWAY with a null reply parcel makes transact return without waiting for the
      // receiver, so nothing is read back and exceptions on the receiving side do not reach this
      // caller.
      remote.transact(2, _data, null,
          IBinder.FLAG_ONEWAY);
    } finally {
      // Recycling in finally returns the parcel to the pool even when writeToParcel or transact
      // throws.
      _data.recycle();
    }
  }

  @Override
  public final void deliverGlobalQueryResults(GlobalQueryCall$Response response)
      throws RemoteException {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(SearchQueriesCallbacks.DESCRIPTOR);
      if ((response != null)) {
        _data.writeInt(1);
        response.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      remote.transact(3, _data, null,
          IBinder.FLAG_ONEWAY);
    } finally {
      _data.recycle();
    }
  }

  @Override
  public final void deliverDocuments(GetDocumentsCall$Response response) throws RemoteException {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(SearchQueriesCallbacks.DESCRIPTOR);
      if ((response != null)) {
        _data.writeInt(1);
        response.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      remote.transact(4, _data, null,
          IBinder.FLAG_ONEWAY);
    } finally {
      _data.recycle();
    }
  }

  @Override
  public final void deliverPhraseAffinity(GetPhraseAffinityCall$Response response)
      throws RemoteException {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken(SearchQueriesCallbacks.DESCRIPTOR);
      if ((response != null)) {
        _data.writeInt(1);
        response.writeToParcel(_data, 0);
      } else {
        _data.writeInt(0);
      }
      remote.transact(5, _data, null,
          IBinder.FLAG_ONEWAY);
    } finally {
      _data.recycle();
    }
  }
}
