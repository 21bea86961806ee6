package com.android.cts.gms.people.identity;

/** The identity API (PeopleApis.IDENTITY_API); no caller makes a call of it. */
public interface IdentityApi {
}
