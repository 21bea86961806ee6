/*
 * Handles a request-indexing call. Once NameValidator accepts the corpus name and document count,
 * it walks the caller's corpora with that name. It asks the indexer to update each corpus that
 * passes CorpusManager.hasUri and whose native-index count (flag false) is below the requested
 * documentCount. The response's requested flag records whether any update was issued, and its
 * status is Status.a on every path.
 */
package com.android.cts.gms.search.corpora;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.IcingResultEnvelope;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.search.SearchCall;

import java.util.Set;

/**
 * Requests indexing of the caller's corpora whose document count is below the requested one.
 */
public class RequestIndexingCall extends SearchCall {

	public RequestIndexingCall(IcingService service, String packageName, RequestIndexingCall$Request request) {
		super(2, 1, service,
				Preconditions.checkNotNull(packageName), request);
	}

	/** Builds the response telling whether indexing was requested. */
	@Override
	protected final Object execute() {
		RequestIndexingCall$Response response = new RequestIndexingCall$Response();
		String packageName = ((RequestIndexingCall$Request) request).packageName;
		// Stays false when the arguments are rejected or when no corpus qualifies.
		boolean requested = false;
		String error = NameValidator.validateIndexingArgs(
				((RequestIndexingCall$Request) request).corpusName, ((RequestIndexingCall$Request) request).documentCount);
		if (error != null) {
			IcingLog.error("Bad request indexing args: %s", error);
		} else {
			// Update every matching corpus that has fewer documents than
			// the caller asked for.
			CallerKey owner = (CallerKey) callerKey;
			CorpusManager manager = service.corpusManager;
			// The unchecked cast takes getKeysFor to return a Set of String keys; each key is also
			// the id handed to the indexer.
			for (String externalCorpusId : (Set<String>) manager.getKeysFor(
					owner, new String[]{((RequestIndexingCall$Request) request).corpusName}, false)) {
				IcingResultEnvelope corpusEnvelope
						= manager.getEntry(externalCorpusId);
				// Corpora failing hasUri are passed over without counting their documents.
				if (CorpusManager.hasUri(corpusEnvelope.config)) {
					long numberOfDocs = service.nativeIndex
							.countDocuments(corpusEnvelope.config.id, false);
					// Strict comparison: with documentCount 10, a corpus counting 7 is updated and
					// sets requested, while one counting 10 is left alone.
					if (((RequestIndexingCall$Request) request).documentCount > numberOfDocs) {
						// Several matching corpora may each be updated in one call; requested only
						// says that at least one was.
						service.indexer.update(externalCorpusId, corpusEnvelope.config);
						requested = true;
					}
				}
			}
		}
		response.requested = requested;
		response.status = Status.a;
		return response;
	}
}
