/*
 * Serves a contextual IME update request by turning its limit and query into suggestions for the
 * current context. execute always replies with Status.SUCCESS; failures are reported inside the
 * PIMEUpdateResponse. fetchContextualUpdates checks, in order, that the feature setting is on,
 * that the limit is valid and that any token parses, and only then calls the suggester and records
 * how long it took.
 */
package com.android.cts.gms.search.ime;

import android.os.SystemClock;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.IterToken;
import com.android.cts.gms.icing.config.IcingSettings;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.corpus.CallerKey;
import com.android.cts.gms.icing.proto.Index;
import com.android.cts.gms.search.SearchCall;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class GetContextualIMEUpdatesTask extends SearchCall {

    public GetContextualIMEUpdatesTask(IcingService service, String packageName,
           GetContextualIMEUpdatesCall$Request req) {
        super(1, 16, service, packageName, req);
    }

    @Override
    protected final Object execute() {
        // callerKey and request come from SearchCall and are cast to the types this task was
        // constructed with.
        PIMEUpdateResponse updateResponse = fetchContextualUpdates(
                ((CallerKey) this.callerKey).packageName,
                ((GetContextualIMEUpdatesCall$Request) this.request).query,
                ((GetContextualIMEUpdatesCall$Request) this.request).limit,
                ((GetContextualIMEUpdatesCall$Request) this.request).iterToken);
        GetContextualIMEUpdatesCall$Response response =
                new GetContextualIMEUpdatesCall$Response();
        // SUCCESS is set even when updateResponse holds an error such as "Disabled".
        response.status = Status.SUCCESS;
        response.updateResponse = updateResponse;
        return response;
    }

    private PIMEUpdateResponse fetchContextualUpdates(String packageName, String queryStr,
            int limit, byte[] tokenBytes) {
        PIMEUpdateResponse updateResponse;
        // The setting is checked first. While it is off, an invalid limit or a bad token is never
        // reported; the reply is only "Disabled".
        if (!IcingSettings.contextualImeEnabled.get().booleanValue()) {
            updateResponse = AdMetadata.fromError("Disabled");
        } else {
            // validateLimit returns an error message, or null when the limit is accepted.
            String errorStr = NameValidator.validateLimit(limit);
            if (errorStr != null) {
                updateResponse = AdMetadata.fromError(errorStr);
            } else {
                // The token is only parsed to reject malformed input.
                if (tokenBytes == null) {
                    new IterToken();
                } else {
                    try {
                        IterToken.parseFrom(tokenBytes);
                    } catch (InvalidProtocolBufferNanoException e) {
                        return AdMetadata.fromError("Bad iter token");
                    }
                }

                // elapsedRealtime is monotonic, so changes to the wall clock do not skew the
                // measurement; only the suggest call is timed.
                long startTime = SystemClock.elapsedRealtime();
                Index indexResponse = service.contextualSuggester.suggest(
                        service.contextProvider.current(), queryStr,
                        service.suggestionOptions(limit));
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                int callUseTime = (int) elapsed;
                // The same millisecond figure is recorded in latencyStats and written to the debug
                // log.
                service.latencyStats.record(8, callUseTime);
                IcingLog.debug("Fetching contextual suggestions took %d ms", Integer.valueOf(
                        callUseTime));
                // A null Index from the suggester becomes an error response rather than an empty
                // result.
                updateResponse = indexResponse == null ? AdMetadata.fromError("Failed to "
                        + "get contextual suggestions.") : AdMetadata.fromIndex(indexResponse);
            }

        }
        return updateResponse;
    }
}
