/*
 * Declares the four search requests a client can make. Each takes a request object and a
 * SearchQueriesCallbacks, and the matching deliver method on that callback carries the response
 * back instead of a return value. SearchQueriesServiceStub decodes these calls for a concrete
 * implementation.
 */
package com.android.cts.gms.search.queries.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.search.queries.GetDocumentsCall$Request;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Request;
import com.android.cts.gms.search.queries.GlobalQueryCall$Request;
import com.android.cts.gms.search.queries.QueryCall$Request;

public interface SearchQueriesService extends IInterface {
  String DESCRIPTOR = "com.android.cts.gms.search.queries.internal.ISearchQueriesService";

  void query(QueryCall$Request request, SearchQueriesCallbacks callbacks) throws RemoteException;

  void globalQuery(GlobalQueryCall$Request request, SearchQueriesCallbacks callbacks) throws
      RemoteException;

  void getDocuments(GetDocumentsCall$Request request, SearchQueriesCallbacks callbacks) throws
      RemoteException;

  void getPhraseAffinity(GetPhraseAffinityCall$Request request, SearchQueriesCallbacks callbacks)
      throws RemoteException;
}
