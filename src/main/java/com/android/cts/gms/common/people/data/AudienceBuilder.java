package com.android.cts.gms.common.people.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an Audience from a list of members, or from another audience.
 */
public final class AudienceBuilder {
    /** The audience used when none is given: no members. */
    public static final Audience defaultAudience = new AudienceBuilder().build();

    private List members = new ArrayList();

    public AudienceBuilder() {
    }

    public AudienceBuilder(Audience audience) {
        if (audience != null) {
            members = new ArrayList(audience.members);
        }
    }

    public final AudienceBuilder setMembers(List members) {
        // A null list means no members.
        this.members = members == null ? new ArrayList() : new ArrayList(members);
        return this;
    }

    public final Audience build() {
        // The builder never edits its list once it is made, so audiences built from it keep their
        // members.
        return new Audience(1, members);
    }
}
