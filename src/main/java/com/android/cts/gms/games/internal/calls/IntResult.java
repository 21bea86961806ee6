/*
 * CountResult for ConnectionCallBase calls. It holds the call and the status, returns that status,
 * and answers 0 from getCount whatever key is asked for.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.CountResult;

final class IntResult
  implements CountResult
{

    IntResult(ConnectionCallBase connectioncallbase, Status status)
    {
        owner = connectioncallbase;
        this.status = status;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final int getCount(String s)
    {
        return 0;
    }

    final ConnectionCallBase owner;
    final Status status;
}
