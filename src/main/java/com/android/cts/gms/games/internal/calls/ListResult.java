/*
 * PlayerListResult that returns the status it was built with and does nothing on release. Each
 * getDataHolder call builds a fresh PlayerBuffer over DataHolder.empty(14) rather than holding
 * data of its own.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.PlayerBuffer;
import com.android.cts.gms.games.PlayerListResult;

final class ListResult
  implements PlayerListResult
{

    ListResult(ListCallBase listcallbase, Status status)
    {
        owner = listcallbase;
        this.status = status;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final void release()
    {
    }

    @Override
    public final PlayerBuffer getDataHolder()
    {
        return new PlayerBuffer(DataHolder.empty(14));
    }

    final ListCallBase owner;
    final Status status;
}
