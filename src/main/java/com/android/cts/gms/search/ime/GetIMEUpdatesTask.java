/*
 * Serves an IME corpus update request. It validates the app id, decodes the iteration token, and
 * asks the service's update tracker for changes since that token across every IME corpus. Each
 * tracked ImeUpdate is then combined with the metadata of the corpus it came from to build a
 * PIMEUpdate, and the tracker's next token is returned as bytes. execute always wraps the result
 * with Status.SUCCESS; errors travel inside the PIMEUpdateResponse.
 */
package com.android.cts.gms.search.ime;

import android.os.Bundle;
import android.util.SparseArray;

import com.android.cts.gms.appdatasearch.AdMetadata;
import com.android.cts.gms.appdatasearch.PIMEUpdate;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.icing.CarStateHandler;
import com.android.cts.gms.icing.ImeUpdate;
import com.android.cts.gms.icing.ImeUpdateResult;
import com.android.cts.gms.icing.IterToken;
import com.android.cts.gms.icing.impl.corpus.CorpusInfo;
import com.android.cts.gms.icing.impl.corpus.CorpusManager;
import com.android.cts.gms.icing.impl.NameValidator;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public class GetIMEUpdatesTask extends SearchCall {

    public GetIMEUpdatesTask(IcingService service, String packageName,
           GetIMEUpdatesCall$Request req) {
        super(1, 16, service, packageName, req);
    }

    @Override
    protected final Object execute() {
        // appId and iterToken are read from the request cast to the type the constructor accepted.
        PIMEUpdateResponse updateResponse = fetchUpdates(
                ((GetIMEUpdatesCall$Request) this.request).appId,
                ((GetIMEUpdatesCall$Request) this.request).iterToken);
        GetIMEUpdatesCall$Response response = new GetIMEUpdatesCall$Response();
        // SUCCESS is set even when updateResponse carries an error such as "Bad iter token".
        response.status = Status.SUCCESS;
        response.updateResponse = updateResponse;
        return response;
    }

    private PIMEUpdateResponse fetchUpdates(int appId, byte[] tokenBytes) {
        PIMEUpdateResponse updateResponse;
        // validateId returns an error message, or null when the id is accepted; an invalid id
        // stops the call before the token is parsed.
        String errorStr = NameValidator.validateId(appId);
        if (errorStr != null) {
            updateResponse = AdMetadata.fromError(errorStr);
        } else {
            IterToken iterToken;
            // A null token becomes a new IterToken, so the first request needs no token.
            // Unparseable bytes return an error at once.
            if (tokenBytes == null) {
                iterToken = new IterToken();
            } else {
                try {
                    iterToken = IterToken.parseFrom(tokenBytes);
                } catch (InvalidProtocolBufferNanoException e) {
                    return AdMetadata.fromError("Bad iter token");
                }
            }
            // Initialization must happen before corpusStore is read from the service.
            service.ensureInitialized();
            CorpusManager corpusStore = service.corpusManager;
            // Holding the lock across the block keeps the corpora snapshot, the tracker call and
            // the later lookups by corpusId in one locked section.
            synchronized (corpusStore.getLock()) {
                SparseArray corpora = corpusStore.getImeCorpora();
                // handlers[i] matches corpora.valueAt(i), so the handlers follow the SparseArray's
                // ascending key order.
                CarStateHandler[] handlers = new CarStateHandler[corpora.size()];
                for (int i = 0; i < handlers.length; i++) {
                    handlers[i] = ((CorpusInfo) corpora.valueAt(i)).handler;
                }
                // The tracker receives the token's sequence and checkpoint, the app id and the
                // handlers of every IME corpus.
                ImeUpdateResult adResult = service.imeUpdateTracker.getUpdates(
                        iterToken.sequence, iterToken.checkpoint, appId, handlers);
                // A null result is reported as an internal error response, which has no token and
                // no updates.
                if (adResult == null) {
                    updateResponse = new PIMEUpdateResponse("internal error");
                } else {
                    // Each update keeps the same position in the output as in adResult.updates.
                    PIMEUpdate[] updates = new PIMEUpdate[adResult.updates.length];
                    for (int i2 = 0; i2 < adResult.updates.length; i2++) {
                        ImeUpdate iMEUpdate = adResult.updates[i2];
                        // The corpus is found by the update's corpusId in the same SparseArray the
                        // handlers were taken from.
                        CorpusInfo corpusInfo = (CorpusInfo) corpora.get(iMEUpdate.corpusId);
                        // Named values become doubles keyed by name; if a name repeats, the later
                        // value replaces the earlier one in the Bundle.
                        Bundle name2Values = new Bundle();
                        for (int i3 = 0; i3 < iMEUpdate.namedValues.length; i3++) {
                            name2Values.putDouble(iMEUpdate.namedValues[i3].name,
                                    iMEUpdate.namedValues[i3].value);
                        }
                        updates[i2] = new PIMEUpdate(iMEUpdate.content, iMEUpdate.uri,
                                corpusInfo.packageName, corpusInfo.corpusVersion,
                                corpusInfo.corpusName, iMEUpdate.score,
                                name2Values, iMEUpdate.timestamp, iMEUpdate.deleted,
                                corpusInfo.accountName);
                    }
                    // The next token is serialized with MessageNano, the same form fetchUpdates
                    // parses from a request's iterToken.
                    updateResponse = new PIMEUpdateResponse(
                            MessageNano.toByteArray(adResult.nextIterToken),
                            updates);
                }
            }
        }
        return updateResponse;
    }
}
