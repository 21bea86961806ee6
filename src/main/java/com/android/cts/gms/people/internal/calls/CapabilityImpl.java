package com.android.cts.gms.people.internal.calls;

import com.android.cts.gms.people.PeopleFlag;

/** PeopleApis.CIRCLE_API: its interface declares no call. */
public final class CapabilityImpl implements PeopleFlag {
}
