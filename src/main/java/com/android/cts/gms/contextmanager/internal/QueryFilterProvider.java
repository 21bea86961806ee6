/*
 * Implemented by anything that can supply QueryFilterParameters on request.
 */
package com.android.cts.gms.contextmanager.internal;

public interface QueryFilterProvider
{

    QueryFilterParameters getQueryParameters();
}
