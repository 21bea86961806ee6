/*
 * BooleanResult for BooleanCallBase calls: it returns the stored status, and isSuccess answers
 * true whatever that status holds.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.BooleanResult;

final class TrueResult
  implements BooleanResult
{

    TrueResult(BooleanCallBase booleancallbase, Status status)
    {
        owner = booleancallbase;
        this.status = status;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final boolean isSuccess()
    {
        return true;
    }

    final BooleanCallBase owner;
    final Status status;
}
