/*
 * An empty interface; PeopleApis types CIRCLE_API by it.
 */
package com.android.cts.gms.people;

public abstract interface PeopleFlag
{
}
