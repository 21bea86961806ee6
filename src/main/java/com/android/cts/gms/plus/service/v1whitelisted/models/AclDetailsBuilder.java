/*
 * Builds an AclDetails entity. setCount stores the count and records field id 5 in presentFields,
 * the id writeAclDetailsEntityToParcel checks before writing count. The other fields have no
 * setters here, so they keep Java defaults (null lists, zeros) unless the public ones are assigned
 * directly.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AclDetailsBuilder
{

    private List circles;
    private List members;
    private int count;
    public int priority;
    public float weight;
    public int rank;
    public float score;
    public int index;
    public float ratio;
    public int limit;
    public int offset;
    public final Set presentFields = new HashSet();

    public AclDetailsBuilder()
    {
    }

    public final AclDetailsBuilder setCount(int i)
    {
        count = i;
        presentFields.add(Integer.valueOf(5));
        return this;
    }

    public final AclDetails build()
    {
        return new AclDetailsEntity(presentFields, circles, members, count, priority, weight, rank, score, index, ratio, limit, offset);
    }
}
