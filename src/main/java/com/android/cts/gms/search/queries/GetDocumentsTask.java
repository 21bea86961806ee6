package com.android.cts.gms.search.queries;

import com.android.cts.gms.appdatasearch.DocumentResults;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.search.SearchCall;

/**
 * Fetches documents of the caller's corpus by uri from the index: each held document with the
 * texts of the sections asked for. An unknown corpus or a bad name is status 8 with its message.
 */
public class GetDocumentsTask extends SearchCall {

    public GetDocumentsTask(IcingService service, String packageName, GetDocumentsCall$Request request) {
        super(1, 1, service, packageName, request);
    }

    @Override
    protected Object execute() {
        GetDocumentsCall$Request request = (GetDocumentsCall$Request) this.request;
        DocumentResults documents;
        // The name is checked first; a bad name skips the corpus lookup and becomes the error.
        String error = NameValidator.validateCorpusName(request.corpusName);
        if (error == null) {
            // The corpus keys are read under the corpus manager's lock so they stay fixed during
            // the check.
            synchronized (service.corpusManager.getLock()) {
                error = IcingService.getCachedResult(service.corpusManager.getKeysFor((CallerKey) callerKey, new String[] {request.corpusName}, false), new String[] {request.corpusName});
            }
        }
        if (error != null) {
            documents = new DocumentResults();
            documents.message = error;
        } else {
            // Null uris become an empty array, so the indexer never gets null for them.
            documents = service.indexer.searchDocuments(request.uris == null ? new String[0] : request.uris, packageName, request.corpusName, request.querySpec);
        }
        GetDocumentsCall$Response response = new GetDocumentsCall$Response();
        // Any message, from the checks or from the indexer, turns into status 8; otherwise
        // success.
        response.status = documents.message != null ? new Status(8, documents.message, null) : Status.SUCCESS;
        response.documents = documents;
        return response;
    }
}
