/*
 * An empty marker interface; PeopleApis types PROFILE_API by it.
 */
package com.android.cts.gms.people;

public interface PeopleMarker {}
