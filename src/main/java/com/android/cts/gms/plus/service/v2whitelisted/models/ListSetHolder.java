/*
 * Holds a mutable raw list together with a set of field ids, both exposed as public fields.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ListSetHolder {

    public final Set<Integer> fieldIds = new HashSet<Integer>();
    public List items;

    public ListSetHolder() {
    }
}
