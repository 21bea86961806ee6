package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the references list; its id goes in setFields once it is set.
 */
public final class UpgradeAccountReferencesBuilder {
    public List references;
    // ids of the fields that have been set
    public final Set setFields = new HashSet();
}
