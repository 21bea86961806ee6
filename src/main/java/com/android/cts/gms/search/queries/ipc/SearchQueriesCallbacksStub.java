/*
 * Receiving side of SearchQueriesCallbacks. A concrete subclass implements the four deliver
 * methods, and onTransact decodes incoming parcels and dispatches to them by transaction code.
 * asInterface turns any callback binder, local or remote, into a SearchQueriesCallbacks.
 */
package com.android.cts.gms.search.queries.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.queries.GetDocumentsCall$Response;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Response;
import com.android.cts.gms.search.queries.GlobalQueryCall$Response;
import com.android.cts.gms.search.queries.QueryCall$Response;

public abstract class SearchQueriesCallbacksStub extends Binder implements SearchQueriesCallbacks {
  public SearchQueriesCallbacksStub() {
    // Registering the descriptor lets queryLocalInterface in asInterface find this object when the
    // caller and receiver share a process.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * A null binder gives null. A binder from this process yields the object itself, so calls become
   * plain method calls. Any other binder is wrapped in a SearchQueriesCallbacksProxy.
   */
  public static SearchQueriesCallbacks asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iin =
        binder.queryLocalInterface(DESCRIPTOR);
    if ((iin != null) && (iin instanceof SearchQueriesCallbacks)) {
      return ((SearchQueriesCallbacks) iin);
    }
    return new SearchQueriesCallbacksProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        // Answers the framework's descriptor query. This is the only case here that writes to
        // reply, because the delivery calls arrive one-way with no reply parcel.
        reply.writeString(DESCRIPTOR);
        return true;
      case 2: {
        // enforceInterface rejects the call if the token written by the proxy differs from
        // DESCRIPTOR. The int marker then decides between decoding through CREATOR.readResponse
        // and passing null.
        data.enforceInterface(DESCRIPTOR);
        QueryCall$Response _arg02;
        if ((0 != data.readInt())) {
          _arg02 = QueryCall$Response.CREATOR.readResponse(data);
        } else {
          _arg02 = null;
        }
        deliverQueryResults(_arg02);
        return true;
      }
      case 3: {
        data.enforceInterface(DESCRIPTOR);
        GlobalQueryCall$Response _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GlobalQueryCall$Response.CREATOR.readResponse(data);
        } else {
          _arg02 = null;
        }
        deliverGlobalQueryResults(_arg02);
        return true;
      }
      case 4: {
        data.enforceInterface(DESCRIPTOR);
        GetDocumentsCall$Response _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GetDocumentsCall$Response.CREATOR.readResponse(data);
        } else {
          _arg02 = null;
        }
        deliverDocuments(_arg02);
        return true;
      }
      case 5: {
        data.enforceInterface(DESCRIPTOR);
        GetPhraseAffinityCall$Response _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GetPhraseAffinityCall$Response.CREATOR.readResponse(data);
        } else {
          _arg02 = null;
        }
        deliverPhraseAffinity(_arg02);
        return true;
      }
    }
    // Codes other than 2 to 5 and the descriptor query go to Binder's default handling and reach
    // no deliver method.
    return super.onTransact(code, data, reply, flags);
  }
}
