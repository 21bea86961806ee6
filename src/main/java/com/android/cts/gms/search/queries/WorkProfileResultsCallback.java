/*
 * Receives work-profile query results for GlobalQueryTask. deliverGlobalQueryResults stores the
 * results and opens resultsReady, which releases the task's timed wait. The other delivery methods
 * ignore their responses.
 */
package com.android.cts.gms.search.queries;

import android.os.ConditionVariable;

import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacksStub;

final class WorkProfileResultsCallback extends SearchQueriesCallbacksStub {
  SearchResults results;
  final GlobalQueryTask owner;
  final ConditionVariable resultsReady = new ConditionVariable();

  WorkProfileResultsCallback(GlobalQueryTask owner) {
    this.owner = owner;
  }

  @Override
  public final void deliverGlobalQueryResults(GlobalQueryCall$Response response) {
    // Results are stored before open() so the woken task reads them, not a stale null.
    this.results = response.results;
    this.resultsReady.open();
  }

  @Override
  public final void deliverQueryResults(QueryCall$Response response)
  {
  }

  @Override
  public final void deliverDocuments(GetDocumentsCall$Response response) {
  }

  @Override
  public final void deliverPhraseAffinity(GetPhraseAffinityCall$Response response) {
  }
}
