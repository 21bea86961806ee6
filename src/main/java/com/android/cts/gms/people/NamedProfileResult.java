/*
 * A person result that also exposes an etag string.
 */
package com.android.cts.gms.people;

public abstract interface NamedProfileResult
extends PersonResult
{
    public abstract String getEtag();
}
