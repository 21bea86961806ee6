package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building a SettingEntity; setFields must list the id of every field that was
 * filled in.
 */
public final class SettingEntityBuilder {
    public AclEntity acl;
    public boolean enabled;
    public String key;
    public int priority;
    public String value;
    // ids of the fields that have been set
    public final Set setFields = new HashSet();
}
