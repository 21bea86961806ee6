package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.people.PeopleMarker;

/** PeopleApis.PROFILE_API: its interface declares no call. */
public final class ProfileApiImpl implements PeopleMarker {
}
