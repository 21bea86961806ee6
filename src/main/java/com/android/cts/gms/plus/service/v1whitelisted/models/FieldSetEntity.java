/*
 * A plain mutable holder of name, url, primary flag and description, plus an initially empty
 * setFields set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class FieldSetEntity {
    public String name;
    public String url;
    public boolean primary;
    public String description;
    public final Set setFields = new HashSet();
}
