/*
 * Builds PeopleOptions from a public app id field.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.internal.Preconditions;

public final class PeopleOptionsBuilder {
    public int appId;

    public PeopleOptionsBuilder() {
        // -1 fails the non-negative check in build, so leaving appId unset makes build throw.
        this.appId = -1;
    }

    public final PeopleOptions build() {
        Preconditions.checkArgument(this.appId >= 0, "Must provide valid client application ID!");
        return new PeopleOptions(this);
    }
}
