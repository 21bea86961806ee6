/*
 * DroidGuardClient that carries a stored error message. render ignores its map and returns the
 * message through DroidGuardImpl.formatError, and release has nothing to free.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.droidguard.DroidGuardClient;

import java.util.Map;

public final class ErrorResult
    implements DroidGuardClient
{

    ErrorResult(String s)
    {
        message = s;
    }

    public final String render(Map map)
    {
        return DroidGuardImpl.formatError(message);
    }

    public final void release()
    {
    }

    private final String message;
}
