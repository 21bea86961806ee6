/*
 * Declares the one-way binder callback contract that a search-queries service uses to return
 * results, with one method per response type. SearchQueriesCallbacksProxy sends these calls and
 * SearchQueriesCallbacksStub receives them.
 */
package com.android.cts.gms.search.queries.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.search.queries.GetDocumentsCall$Response;
import com.android.cts.gms.search.queries.GetPhraseAffinityCall$Response;
import com.android.cts.gms.search.queries.GlobalQueryCall$Response;
import com.android.cts.gms.search.queries.QueryCall$Response;

public interface SearchQueriesCallbacks extends IInterface {
  /**
   * The proxy writes this token on every transaction and the stub checks it, so a call made for a
   * different interface is rejected.
   */
  String DESCRIPTOR = "com.android.cts.gms.search.queries.internal.ISearchQueriesCallbacks";

  void deliverDocuments(GetDocumentsCall$Response response) throws RemoteException;

  void deliverPhraseAffinity(GetPhraseAffinityCall$Response response) throws RemoteException;

  void deliverGlobalQueryResults(GlobalQueryCall$Response response) throws RemoteException;

  void deliverQueryResults(QueryCall$Response response) throws RemoteException;
}
