/*
 * Filter that matches every ContextData, including null, because matches returns true without
 * reading its argument.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.contextmanager.ContextData;

final class AcceptAllFilter
    implements ContextDataFilter
{

    AcceptAllFilter()
    {
    }

    @Override
    public final boolean matches(ContextData contextData)
    {
        return true;
    }
}
