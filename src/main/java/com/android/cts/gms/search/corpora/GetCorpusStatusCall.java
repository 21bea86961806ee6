/*
 * Answers a corpus-status query. It validates the requested corpus name, then, holding the corpus
 * manager's lock, takes the caller's first corpus with that name and builds a CorpusStatus from
 * its term counters and two document counts from the native index. execute wraps the result in a
 * response whose status is Status.a in every case. The corpusStatus inside is null for a rejected
 * name and an empty CorpusStatus when no corpus matches.
 */
package com.android.cts.gms.search.corpora;

import android.os.Bundle;

import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.IcingResultEnvelope;
import com.android.cts.gms.icing.IcingTermEntry;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.NativeIndex;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.search.SearchCall;

/**
 * Looks up the status of a corpus of the calling package.
 */
public class GetCorpusStatusCall extends SearchCall {

	public GetCorpusStatusCall(IcingService service, String packageName, GetCorpusStatusCall$Request request) {
		super(1, 1, service,
				Preconditions.checkNotNull(packageName), request);
	}

	private CorpusStatus buildCorpusStatus() {
		// Invalid arguments give null; a corpus that can't be found gives an empty status.
		CorpusStatus status = null;
		String packageName = ((GetCorpusStatusCall$Request) request).packageName;

		String error = NameValidator.validateCorpusName(((GetCorpusStatusCall$Request) request).corpusName);
		if (error != null) {
			IcingLog.error("Bad get corpus status args: %s", error);
		} else {
			// Only the first corpus matching the requested name for this caller is used.
			CorpusManager store = service.corpusManager;
			// The key lookup, the entry read and both document counts all run while the store's
			// lock is held.
			synchronized (store.getLock()) {
				for (Object key : store.getKeysFor(
						(CallerKey) callerKey, new String[]{((GetCorpusStatusCall$Request) request).corpusName}, false)) {
					IcingResultEnvelope corpusEnvelope
							= store.getEntry((String) key);
					Bundle frequencies = new Bundle();
					// Each counter becomes one int in the Bundle, keyed by its name; if a name
					// repeats, Bundle.putInt keeps the last value.
					for (IcingTermEntry entry : corpusEnvelope.status.counters) {
						frequencies.putInt(entry.name, entry.value);
					}

					NativeIndex nativeIndex = service.nativeIndex;
					// Counted twice on the same corpus id, with the flag false and then true; the
					// two results fill the first two CorpusStatus arguments, followed by 0L.
					long totalDocs = nativeIndex.countDocuments(corpusEnvelope.config.id,
							false);
					long deletedDocs = nativeIndex.countDocuments(corpusEnvelope.config.id,
							true);

					status = new CorpusStatus(totalDocs, deletedDocs, 0L,
							frequencies, corpusEnvelope.config.name);
					break;
				}
				// Still null here only when getKeysFor gave no keys, since the loop body always
				// assigns status before it breaks.
				if (status == null) {
					status = new CorpusStatus();
				}
			}
		}
		return status;
	}

	/** Builds the response with the corpus status filled in. */
	@Override
	protected final Object execute() {
		GetCorpusStatusCall$Response response = new GetCorpusStatusCall$Response();
		response.corpusStatus = buildCorpusStatus();
		// The same Status constant whether the name was rejected, unmatched or found; callers can
		// tell these cases apart only by corpusStatus.
		response.status = Status.a;
		return response;
	}
}
