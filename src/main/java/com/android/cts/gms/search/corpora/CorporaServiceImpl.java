/*
 * Serves the four corpora binder operations by wrapping each request and its callback in a new
 * task object and submitting it to the IcingService; none of these methods does the corpus work
 * itself. Every task gets this object, the service and the fixed corpusName given at construction,
 * which the task constructors take in their packageName parameter.
 */
package com.android.cts.gms.search.corpora;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.corpora.internal.CorporaCallbacks;
import com.android.cts.gms.search.corpora.internal.CorporaServiceStub;

public final class CorporaServiceImpl extends CorporaServiceStub {

	private final IcingService owner;
	/**
	 * Passed as the packageName argument of every task, so all calls through one instance act for
	 * the same name.
	 */
	private final String corpusName;

	public CorporaServiceImpl(IcingService owner, String corpusName){
		this.owner = owner;
		this.corpusName = corpusName;
	}

	@Override
	public final void requestIndexing(RequestIndexingCall$Request request, CorporaCallbacks callback) {
		// A fresh task per call, so no state is shared between requests through this object.
		owner.submit(new RequestIndexingTask(this, owner, corpusName, request, callback));
	}

	@Override
	public final void clearCorpus(ClearCorpusCall$Request request, CorporaCallbacks callback) {
		owner.submit(new ClearCorpusTask2(this, owner, corpusName, request, callback));
	}

	@Override
	public final void getCorpusStatus(GetCorpusStatusCall$Request request, CorporaCallbacks callback) {
		owner.submit(new GetCorpusStatusTask(this, owner, corpusName, request, callback));
	}

	@Override
	public final void getCorpusInfo(GetCorpusInfoCall$Request request, CorporaCallbacks callback) {
		owner.submit(new GetCorpusInfoTask2(this, owner, corpusName, request, callback));
	}
}
