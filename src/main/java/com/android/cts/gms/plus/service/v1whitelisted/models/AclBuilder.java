/*
 * Collects Acl values through chained setters and returns an AclEntity from build. Each setter
 * stores its value and records a numeric field id in presentFields. build passes that same set to
 * the entity, along with every stored value, whether set or not.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AclBuilder
{

    private String displayName;
    private String description;
    private boolean restricted;
    private String email;
    private List entries;
    private boolean shared;
    private boolean pinned;
    public boolean archived;
    public boolean starred;
    private String label;
    public final Set presentFields = new HashSet();

    public AclBuilder()
    {
    }

    public final AclBuilder setRestricted(boolean flag)
    {
        restricted = flag;
        // Id 4 is the parcel field id that writeAclEntityToParcel checks before it writes
        // restricted.
        presentFields.add(Integer.valueOf(4));
        return this;
    }

    public final AclBuilder setEntries(List list)
    {
        entries = list;
        // Id 6 matches the id under which the entity's entries list is written and read.
        presentFields.add(Integer.valueOf(6));
        return this;
    }

    public final Acl build()
    {
        return new AclEntity(presentFields, displayName, description, restricted, email, entries, shared, pinned, archived, starred, label);
    }
}
