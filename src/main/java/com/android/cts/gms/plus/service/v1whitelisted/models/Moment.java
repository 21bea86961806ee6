package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

/**
 * Read-only view of a moment, with its author and target as nested models.
 */
public interface Moment extends DataModel {
    public String getResult();

    public String getDescription();

    public String getType();

    public String getIdentifier();

    public Acl getAuthor();

    public ItemScope getTarget();

    public boolean isRecent();
}
