/*
 * Connects a clear-corpus call to the callback that asked for it. CorporaServiceImpl.clearCorpus
 * builds one per request and submits it to the IcingService, and deliverResult turns the Object
 * result into a ClearCorpusCall$Response for the callback's onClearCorpus.
 */
package com.android.cts.gms.search.corpora;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.corpora.internal.CorporaCallbacks;

final class ClearCorpusTask2 extends ClearCorpusTask {

	final CorporaServiceImpl owner;
	final CorporaCallbacks callback;

	ClearCorpusTask2(CorporaServiceImpl owner, IcingService service,
			String packageName, ClearCorpusCall$Request request, CorporaCallbacks callback) {
		super(service, packageName, request);
		this.owner = owner;
		this.callback = callback;
	}

	/**
	 * Delivers the response to the caller.
	 */
	@Override
	protected final void deliverResult(Object obj) throws RemoteException {
		// The cast throws ClassCastException if the inherited work hands over any other type.
		ClearCorpusCall$Response response = (ClearCorpusCall$Response) obj;
		callback.onClearCorpus(response);
	}
}
