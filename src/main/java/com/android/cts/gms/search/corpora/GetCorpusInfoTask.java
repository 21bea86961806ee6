/*
 * Looks up the registration info of one named corpus for the caller and returns it with Status
 * SUCCESS. When no corpus matches, info is null and the status is still SUCCESS.
 */
package com.android.cts.gms.search.corpora;

import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.search.SearchCall;

import java.util.Set;

public class GetCorpusInfoTask extends SearchCall {
    @Override 
    protected final Object execute() {
        GetCorpusInfoCall$Response response = new GetCorpusInfoCall$Response();
        response.info = lookupCorpusInfo();
        response.status = Status.SUCCESS;
        return response;
    }

    public GetCorpusInfoTask(IcingService service2, String callerPackage, GetCorpusInfoCall$Request request2) {
        super(1, 1, service2, Preconditions.checkNotNull(callerPackage), request2);
    }

    private RegisterCorpusInfo lookupCorpusInfo() {
        RegisterCorpusInfo info;
        CorpusManager corpusStore = this.service.corpusManager;
        // The key lookup and getEntry both run while the manager's lock is held, so they happen in
        // one locked block.
        synchronized (corpusStore.getLock()) {
            Set<String> matchingCorpora = corpusStore.getKeysFor((CallerKey) this.callerKey, new String[]{((GetCorpusInfoCall$Request) this.request).corpusName}, false);
            if (matchingCorpora.isEmpty()) {
                info = null;
            } else {
                // If several keys match, the one the set's iterator yields first is used.
                info = CorpusManager.toRegisterInfo(corpusStore.getEntry(matchingCorpora.iterator().next()).config);
            }
        }
        return info;
    }
}
