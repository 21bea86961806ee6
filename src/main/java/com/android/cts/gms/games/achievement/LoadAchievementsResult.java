package com.android.cts.gms.games.achievement;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** The result of an achievements load: its status and its achievements. */
public interface LoadAchievementsResult extends ApiResult, Releasable {
    /**
     * The loaded achievements; the result itself is Releasable.
     */
    AchievementBuffer getAchievements();
}
