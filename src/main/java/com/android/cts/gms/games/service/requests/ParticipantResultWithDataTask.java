/*
 * Submits participant results along with a key, an extra key and an optional byte payload through
 * the data source. It then passes the returned holder to the callback's participant-results
 * method, the same one the plain submit task uses. The payload is copied at construction, so the
 * caller may reuse its array; the results array is kept by reference.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.multiplayer.ParticipantResult;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * Implements the participant result and load data submission task.
 */
public final class ParticipantResultWithDataTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final String key;

    private final String extraKey;

    private final byte[] data;

    private final ParticipantResult[] participantResults;

    public ParticipantResultWithDataTask(
            GameRequest2 request,
            GameCallbacks callback,
            String key,
            String extraKey,
            byte[] data,
            ParticipantResult[] participantResults) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.key = key;
        this.extraKey = extraKey;
        // A null payload stays null; otherwise the field gets a copy of the same length, so a
        // 3-byte array becomes a new 3-byte array.
        if (data == null) {
            this.data = null;
        } else {
            this.data = new byte[data.length];
            System.arraycopy(data, 0, this.data, 0, data.length);
        }
        this.participantResults = participantResults;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        // The qualified this.data is required because the load parameter named data shadows the
        // field.
        return data.submitParticipantResultsWithData(
                request, key, extraKey, this.data, participantResults);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onParticipantResults(holder);
    }
}
