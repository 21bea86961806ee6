/*
 * DataResult for StatusResultCallBase calls. It returns the stored status and, on each getData
 * call, a new holder from DataHolder.empty(14) rather than data from the call.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.DataResult;

final class StatusDataResult
  implements DataResult
{

    StatusDataResult(StatusResultCallBase statusresultcallbase, Status status)
    {
        owner = statusresultcallbase;
        this.status = status;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final DataHolder getData()
    {
        return DataHolder.empty(14);
    }

    final StatusResultCallBase owner;
    final Status status;
}
