package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Public holder for a circle member's email, display name and gaia id plus the ids of set fields.
 */
public final class ValueHolder {

    public final Set<Integer> fieldIds = new HashSet<Integer>();
    public String displayName;
    public String email;
    public String gaiaId;

    public ValueHolder() {
    }
}
