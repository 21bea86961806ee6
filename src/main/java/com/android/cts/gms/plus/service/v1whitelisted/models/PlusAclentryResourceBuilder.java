/*
 * Collects id and displayName values, noting the id of each field set, then builds a
 * PlusAclentryResourceEntity from them.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class PlusAclentryResourceBuilder {
    // never assigned by this builder
    private String type;
    private String id;
    private String displayName;
    // ids of the fields that have been set
    private final Set setFields = new HashSet();

    public final PlusAclentryResourceBuilder setId(String value) {
        this.id = value;
        // Id 3 matches the id the entity creator reads and writes for id.
        this.setFields.add(Integer.valueOf(3));
        return this;
    }

    public final PlusAclentryResourceBuilder setDisplayName(String value) {
        this.displayName = value;
        this.setFields.add(Integer.valueOf(4));
        return this;
    }

    public final PlusAclentryResource build() {
        // type is always null here, and id 2 never enters the set.
        return new PlusAclentryResourceEntity(this.setFields, this.type, this.id, this.displayName);
    }
}
