/*
 * Failed-call result for achievement loads. It keeps the originating call and its status, and
 * answers the achievements query without touching either.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.achievement.AchievementBuffer;
import com.android.cts.gms.games.achievement.LoadAchievementsResult;

final class AchievementResult implements LoadAchievementsResult {
    final AchievementOp op;
    final Status status;

    AchievementResult(final AchievementOp op, final Status status) {
        this.op = op;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final AchievementBuffer getAchievements() {
        return new AchievementBuffer(DataHolder.createEmpty(14));
    }

    @Override
    public final void release() {

    }
}
