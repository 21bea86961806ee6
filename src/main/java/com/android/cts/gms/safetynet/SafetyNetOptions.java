/*
 * Marker interface, with no members, for options given to the SafetyNet API.
 */
package com.android.cts.gms.safetynet;

public interface SafetyNetOptions
{
}
