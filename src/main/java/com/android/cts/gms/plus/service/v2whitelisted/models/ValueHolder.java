package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Public holder for name, contact value and label plus the ids of set fields.
 */
public final class ValueHolder {

    public final Set<Integer> setFieldIds = new HashSet<Integer>();
    public String name;
    public String contactValue;
    public String label;

    public ValueHolder() {
    }
}
