package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.people.PeopleCapability;

/** PeopleApis.FLAG_API: its interface declares no call. */
public final class FlagApiImpl implements PeopleCapability {
}
