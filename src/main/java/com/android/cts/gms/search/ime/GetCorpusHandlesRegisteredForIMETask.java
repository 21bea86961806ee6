/*
 * Answers a request for the corpus handles registered for IME by reading them from the service's
 * corpus manager. It returns them with Status.SUCCESS.
 */
package com.android.cts.gms.search.ime;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;

public class GetCorpusHandlesRegisteredForIMETask extends SearchCall {

    public GetCorpusHandlesRegisteredForIMETask(IcingService service,
            String packageName, GetCorpusHandlesRegisteredForIMECall$Request req) {
        super(1, 16, service, packageName, req);
    }

    @Override
    protected final Object execute() {
        // The array from getImeCorpusHandles is placed into the response as is, without filtering.
        String[] corpusIdHandles = service.corpusManager.getImeCorpusHandles();
        GetCorpusHandlesRegisteredForIMECall$Response response =
                new GetCorpusHandlesRegisteredForIMECall$Response();
        response.corpusHandles = corpusIdHandles;
        response.status = Status.SUCCESS;
        return response;
    }
}
