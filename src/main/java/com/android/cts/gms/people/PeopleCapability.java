/*
 * An empty interface with no methods; PeopleApis types FLAG_API by it.
 */
package com.android.cts.gms.people;

public abstract interface PeopleCapability
{
}
