/*
 * Connects a corpus-status call to the callback that asked for it.
 * CorporaServiceImpl.getCorpusStatus builds one per request and submits it to the IcingService,
 * and deliverResult turns the Object result into a GetCorpusStatusCall$Response for the callback's
 * onGetCorpusStatus.
 */
package com.android.cts.gms.search.corpora;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.corpora.internal.CorporaCallbacks;

final class GetCorpusStatusTask extends GetCorpusStatusCall {

	final CorporaServiceImpl owner;
	final CorporaCallbacks callback;

	GetCorpusStatusTask(CorporaServiceImpl owner, IcingService service,
			String packageName, GetCorpusStatusCall$Request request, CorporaCallbacks callback) {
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
		GetCorpusStatusCall$Response response = (GetCorpusStatusCall$Response) obj;
		callback.onGetCorpusStatus(response);
	}
}
