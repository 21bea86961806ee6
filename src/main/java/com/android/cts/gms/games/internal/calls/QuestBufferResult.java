/*
 * Result for QuestBufferCallBase calls. It keeps the call and its status, and it builds a quest
 * buffer from data taken from the status.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.quest.QuestBuffer;
import com.android.cts.gms.games.quest.QuestBufferLoadResult;

final class QuestBufferResult implements QuestBufferLoadResult {
    final QuestBufferCallBase owner;
    final Status status;

    QuestBufferResult(final QuestBufferCallBase questCallBase, final Status status) {
        this.owner = questCallBase;
        this.status = status;
    }

    @Override
    public final QuestBuffer getBuffer() {
        // Each call creates a new QuestBuffer from DataHolder.b applied to status.g, so repeated
        // calls return distinct buffer objects.
        return new QuestBuffer(DataHolder.b(this.status.g));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
