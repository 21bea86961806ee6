/*
 * StringResult tied to an AcceptStringOp: it keeps that op and the status, reports the op's key
 * field as the owner name, and always answers false to isFromCache.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.StringResult;

final class GamesResult
  implements StringResult
{

    GamesResult(AcceptStringOp acceptstringop, Status status)
    {
        owner = acceptstringop;
        this.status = status;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }

    @Override
    public final String getOwnerName()
    {
        return owner.key;
    }

    @Override
    public final boolean isFromCache()
    {
        return false;
    }

    final AcceptStringOp owner;
    final Status status;
}
