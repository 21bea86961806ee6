/*
 * A load result that keeps the DataHolder in its base class and pulls out the first GameRequest,
 * or null when there are no rows.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.request.GameRequest;
import com.android.cts.gms.games.request.GameRequestBuffer;
import com.android.cts.gms.games.request.LoadRequestResult;

final class GameRequestHolder
    extends AbstractGamesBuffer
    implements LoadRequestResult
{

    private final GameRequest gameRequest;

    GameRequestHolder(DataHolder dataholder)
    {
        super(dataholder);
        GameRequestBuffer buffer = new GameRequestBuffer(dataholder);
        try
        {
            // gameRequest is final, so both branches must assign it. release() runs in finally, so
            // the buffer is released even if get or freeze throws.
            if(buffer.getCount() > 0)
                gameRequest = (GameRequest)((GameRequest)buffer.get(0)).freeze();
            else
                gameRequest = null;
        } finally {
            buffer.release();
        }
    }
}
