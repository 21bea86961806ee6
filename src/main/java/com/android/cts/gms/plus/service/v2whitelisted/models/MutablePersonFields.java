/*
 * A plain holder of public, writable person values plus an indicatorSet. It has no methods, so
 * callers fill the fields and the set directly.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class MutablePersonFields {
    public final Set indicatorSet = new HashSet();
    public String label;
    public boolean primary;
    public CircleEntity.PeopleEntity person;
    public String value;
    public String formattedValue;
    public String displayName;
}
