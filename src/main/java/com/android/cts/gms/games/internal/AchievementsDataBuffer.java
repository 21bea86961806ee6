package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.achievement.AchievementBuffer;
import com.android.cts.gms.games.achievement.LoadAchievementsResult;

/** An achievements load's result: the holder's status and its achievements. */
final class AchievementsDataBuffer extends AbstractGamesBuffer implements LoadAchievementsResult {
    AchievementsDataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public AchievementBuffer getAchievements() {
        // Each call wraps the same dataHolder in a new AchievementBuffer.
        return new AchievementBuffer(dataHolder);
    }
}
