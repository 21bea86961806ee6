/*
 * Declares no fields or methods; an instance carries no state.
 */
package com.android.cts.gms.contextmanager.internal;

public final class InternalConstants
{

    public InternalConstants()
    {
    }
}
