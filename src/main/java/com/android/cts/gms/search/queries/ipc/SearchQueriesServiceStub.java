/*
 * Service side of SearchQueriesService. onTransact reads the token, an optional request and a
 * callback binder, calls the matching abstract method, then writes an empty success reply. Results
 * are not returned here; the implementation sends them through the callback, so the reply carries
 * no result.
 */
package com.android.cts.gms.search.queries.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.queries.GetDocumentsCall$Request;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Request;
import com.android.cts.gms.search.queries.GlobalQueryCall$Request;
import com.android.cts.gms.search.queries.QueryCall$Request;

public abstract class SearchQueriesServiceStub extends Binder implements SearchQueriesService {
  public SearchQueriesServiceStub() {
    // Registers this object under DESCRIPTOR so that a same-process queryLocalInterface lookup
    // finds it.
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION: {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // Codes 2 to 5 follow the same numbering as the callback interface: code 2 is query here and
      // deliverQueryResults on the callback.
      case 2: {
        data.enforceInterface(DESCRIPTOR);
        QueryCall$Request _arg0;
        // A nonzero marker means a request body follows. Zero yields a null request, which is
        // passed to the implementation as is.
        if ((0 != data.readInt())) {
          _arg0 = QueryCall$Request.CREATOR.readRequest(data);
        } else {
          _arg0 = null;
        }
        // The callback binder is converted here. The implementation gets the local callback object
        // when the client runs in this process and a one-way proxy otherwise, and a null binder
        // becomes a null callbacks argument.
        SearchQueriesCallbacks _arg1 = SearchQueriesCallbacksStub
            .asInterface(data.readStrongBinder());
        query(_arg0, _arg1);
        // Written only after the implementation returns normally.
        reply.writeNoException();
        return true;
      }
      case 3: {
        data.enforceInterface(DESCRIPTOR);
        GlobalQueryCall$Request _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GlobalQueryCall$Request.CREATOR.readRequest(data);
        } else {
          _arg02 = null;
        }
        SearchQueriesCallbacks _arg1 = SearchQueriesCallbacksStub
            .asInterface(data.readStrongBinder());
        globalQuery(_arg02, _arg1);
        reply.writeNoException();
        return true;
      }
      case 4: {
        data.enforceInterface(DESCRIPTOR);
        GetDocumentsCall$Request _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GetDocumentsCall$Request.CREATOR.readRequest(data);
        } else {
          _arg02 = null;
        }
        SearchQueriesCallbacks _arg1 = SearchQueriesCallbacksStub
            .asInterface(data.readStrongBinder());
        getDocuments(_arg02, _arg1);
        reply.writeNoException();
        return true;
      }
      case 5: {
        data.enforceInterface(DESCRIPTOR);
        GetPhraseAffinityCall$Request _arg02;
        if ((0 != data.readInt())) {
          _arg02 = GetPhraseAffinityCall$Request.CREATOR.readRequest(data);
        } else {
          _arg02 = null;
        }
        SearchQueriesCallbacks _arg1 = SearchQueriesCallbacksStub
            .asInterface(data.readStrongBinder());
        getPhraseAffinity(_arg02, _arg1);
        reply.writeNoException();
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }
}
