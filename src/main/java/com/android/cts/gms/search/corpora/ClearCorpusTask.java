/*
 * Server-side task that clears a corpus for the calling package and reports the outcome as a
 * Status inside the response. It validates the corpus name first. It then looks up the caller,
 * rejects a blocked caller and resolves a copy of the corpus config by key hash. Next it marks the
 * corpus dirty, clears usage-report data in the native index for the entry's usageReportId, and
 * writes the config back. The three caught exception types become Status code 8 with the
 * exception's message.
 */
package com.android.cts.gms.search.corpora;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.NativeIndex;
import com.android.cts.gms.icing.impl.corpus.CallerInfo;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.impl.corpus.CorpusConfig;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.exception.CorpusNotFoundException;
import com.android.cts.gms.icing.impl.exception.IcingException;
import com.android.cts.gms.search.SearchCall;

public class ClearCorpusTask extends SearchCall {
    @Override 
    protected final Object execute() {
        return clearCorpus();
    }

    protected ClearCorpusTask(IcingService service2, String callerPackage, ClearCorpusCall$Request request2) {
        // callerPackage is checked for null before the superclass constructor receives it.
        super(2, 1, service2, Preconditions.checkNotNull(callerPackage), request2);
    }

    private ClearCorpusCall$Response clearCorpus() {
        Status status;
        ClearCorpusCall$Response response = new ClearCorpusCall$Response();
        // Starts as SUCCESS and is replaced only after a validation failure or a caught exception.
        response.status = Status.SUCCESS;
        String packageName = ((ClearCorpusCall$Request) this.request).packageName;
        String error = NameValidator.validateCorpusName(((ClearCorpusCall$Request) this.request).corpusName);
        // A non-null result from the validator is the error message, and in that case the service
        // is never touched.
        if (error != null) {
            response.status = new Status(8, error, null);
        } else {
            CallerKey callerKey = (CallerKey) this.callerKey;
            try {
                IcingService service2 = this.service;
                String name = ((ClearCorpusCall$Request) this.request).corpusName;
                service2.metrics.record(2);
                CallerInfo caller = service2.callerRegistry.getCallerInfo(callerKey);
                // A blocked caller is turned away before any corpus lookup or change.
                if (caller.isBlocked()) {
                    throw new IcingException("Package " + caller.packageName + " is blocked.");
                }
                CorpusManager corpusManager = service2.corpusManager;
                String keyHash = corpusManager.getKeyHash(caller, name);
                CorpusConfig configCopy = corpusManager.getConfigCopy(keyHash);
                // getConfigCopy returns null for an unknown key hash, and that case becomes a
                // Status carrying this message.
                if (configCopy == null) {
                    throw new CorpusNotFoundException("No CorpusConfig for " + name + " of " + caller.packageName);
                }
                // The corpus is marked dirty before the native call. If clearing then fails, the
                // dirty mark stays and updateConfig is skipped.
                service2.markDirty(keyHash, caller);
                NativeIndex nativeIndex = service2.nativeIndex;
                DocumentEntry2 documentEntry = (DocumentEntry2) configCopy.getEntry();
                // usageReportId from the document entry is passed as the id whose usage data is
                // cleared.
                if (!nativeIndex.nativeClearUsageReportDataForId(nativeIndex.handle, documentEntry.usageReportId)) {
                    throw new IcingException("Failed to clear usage report data for corpus " + name);
                }
                // The config copy is written back only after the native clear has returned true.
                service2.updateConfig(keyHash, configCopy);
            } catch (CorpusNotFoundException e) {
                status = new Status(8, e.getMessage(), null);
                response.status = status;
            } catch (IcingException e2) {
                status = new Status(8, e2.getMessage(), null);
                response.status = status;
            } catch (SecurityException e3) {
                status = new Status(8, e3.getMessage(), null);
                response.status = status;
            }
        }
        return response;
    }
}
