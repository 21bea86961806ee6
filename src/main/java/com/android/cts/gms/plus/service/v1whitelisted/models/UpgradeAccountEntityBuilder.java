package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

/**
 * Public fields for building an UpgradeAccountEntity; setFields must list the id of each filled
 * field.
 */
public final class UpgradeAccountEntityBuilder {
    public UpgradeAccountEntity.DescriptionEntity description;
    public UpgradeAccountEntity.FormEntity form;
    public String title;
    // ids of the fields that have been set
    public final Set setFields = new HashSet();
}
