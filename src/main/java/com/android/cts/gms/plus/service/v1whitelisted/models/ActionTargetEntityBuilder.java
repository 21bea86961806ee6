package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Assembles the target of a logged action: the logged items (field 27) and the logged profile
 * (field 64), with the ids of the fields that were set.
 */
public final class ActionTargetEntityBuilder {
    public final Set<Integer> setFields = new HashSet<>();
    public List items;
    public LoggedProfileEntity profile;

    public ActionTargetEntityBuilder setItems(List items) {
        this.items = items;
        // Records id 27 so the items count as set.
        setFields.add(27);
        return this;
    }

    public ActionTargetEntity build() {
        // setFields is handed over, not copied, so setItems after build also changes the built
        // entity's set. items fills textList.
        return new ActionTargetEntity(setFields, 1, null, null, 0, items, profile, null, null);
    }
}
