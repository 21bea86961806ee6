package com.android.cts.gms.games.quest;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of a quests load: its status and the quests. */
public interface QuestBufferLoadResult extends ApiResult, Releasable {
    /**
     * The buffer reads the result's holder, so release the result only once you are done with the
     * buffer.
     */
    QuestBuffer getBuffer();
}
