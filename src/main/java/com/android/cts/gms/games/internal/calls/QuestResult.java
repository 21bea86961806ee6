/*
 * Result type for QuestCallBase calls. It holds the originating call and its Status, and getStatus
 * returns that Status unchanged.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.quest.Quest;
import com.android.cts.gms.games.quest.QuestLoadResult;

final class QuestResult implements QuestLoadResult {
    final QuestCallBase owner;
    final Status status;

    QuestResult(final QuestCallBase questCallBase, final Status status) {
        this.owner = questCallBase;
        this.status = status;
    }

    @Override
    public final Quest getQuest() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
