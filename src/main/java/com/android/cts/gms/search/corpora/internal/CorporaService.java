/*
 * Declares the four corpora operations as a binder interface. Each takes a request and the
 * CorporaCallbacks through which its result comes back, and returns nothing. CorporaServiceStub
 * dispatches incoming transactions 2 to 5 to these methods, and CorporaServiceImpl implements
 * them.
 */
package com.android.cts.gms.search.corpora.internal;

import android.os.IInterface;

import com.android.cts.gms.search.corpora.ClearCorpusCall$Request;
import com.android.cts.gms.search.corpora.GetCorpusInfoCall$Request;
import com.android.cts.gms.search.corpora.GetCorpusStatusCall$Request;
import com.android.cts.gms.search.corpora.RequestIndexingCall$Request;

public interface CorporaService extends IInterface {

	public abstract void requestIndexing(RequestIndexingCall$Request requestIndexingcallrequest,
			CorporaCallbacks corporacallbacks);

	public abstract void clearCorpus(ClearCorpusCall$Request clearcorpuscallrequest,
			CorporaCallbacks corporacallbacks);

	public abstract void getCorpusStatus(GetCorpusStatusCall$Request getcorpusstatuscallrequest,
			CorporaCallbacks corporacallbacks);

	public abstract void getCorpusInfo(GetCorpusInfoCall$Request getcorpusinfocallrequest,
			CorporaCallbacks corporacallbacks);
}
