/*
 * Immutable options holding the client app id, copied from a PeopleOptionsBuilder.
 */
package com.android.cts.gms.people;

public final class PeopleOptions
implements com.android.cts.gms.common.api.HasApiOptions
{
    final int appId;

    PeopleOptions(PeopleOptionsBuilder builder) {
        this.appId = builder.appId;
    }
}
