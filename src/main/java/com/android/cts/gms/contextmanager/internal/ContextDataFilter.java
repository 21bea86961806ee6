/*
 * Predicate over ContextData; ACCEPT_ALL is one shared instance whose matches returns true for
 * every input.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.contextmanager.ContextData;

public interface ContextDataFilter
{
    public static final ContextDataFilter ACCEPT_ALL = new AcceptAllFilter();

    public abstract boolean matches(ContextData contextData);

}
