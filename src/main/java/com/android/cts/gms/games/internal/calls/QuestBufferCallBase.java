/*
 * Base class for calls whose result is a QuestBufferResult. createResult pairs the final status
 * with this call. The byte overload just delegates to the one-argument constructor.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class QuestBufferCallBase extends GamesApiCall
{
    QuestBufferCallBase(final ApiClient2 apiClient) {
        super(apiClient);
    }

    QuestBufferCallBase(final ApiClient2 apiClient, final byte b) {
        this(apiClient);
    }

    @Override
    public final ApiResult createResult(final Status status) {
        return new QuestBufferResult(this, status);
    }
}
