/*
 * A result object that keeps the DataHolder in its base class and also builds a request buffer
 * from that same DataHolder through GameRequestBufferFactory, so both views read one set of rows.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.request.GameRequestBufferFactory;
import com.android.cts.gms.games.request.UpdateRequestsResult;

final class GameRequestBufferHolder
    extends AbstractGamesBuffer
    implements UpdateRequestsResult
{

    private final GameRequestBufferFactory requestBuffer;

    GameRequestBufferHolder(DataHolder dataholder)
    {
        super(dataholder);
        requestBuffer = GameRequestBufferFactory.fromDataHolder(dataholder);
    }
}
