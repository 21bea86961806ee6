package com.android.cts.gms.people.identity.internal;

import com.android.cts.gms.people.identity.IdentityApi;

/** PeopleApis.IDENTITY_API: its interface declares no call. */
public final class IdentityApiImpl implements IdentityApi {
}
