/*
 * Base class for calls whose result is a QuestResult. createResult pairs the status with this
 * call, and the byte constructor delegates to the one-argument form.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class QuestCallBase extends GamesApiCall
{
    QuestCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    QuestCallBase(final ApiClient2 apiClient, final byte b) {
        this(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new QuestResult(this, status);
    }
}
