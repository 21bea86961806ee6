package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * The fields of a circle being built; each set field's id goes into fieldIds (2 description,
 * 3 discoverable, 4 etag, 5 id, 7 display name, 8 people), as CircleEntity's layout numbers them.
 */
public final class CircleBuilder {
    /**
     * Each id is added when its field is set. The set is final, so it is filled in place.
     */
    public final Set<Integer> fieldIds = new HashSet<>();
    public String description;
    /**
     * This is a primitive, so an unset value and false look the same here. Only fieldIds tells
     * them apart.
     */
    public boolean discoverable;
    public String etag;
    public String circleId;
    public String displayName;
    /**
     * This is the people field (id 8 in the list above).
     */
    public CircleEntity.PeopleEntity memberCount;
}
