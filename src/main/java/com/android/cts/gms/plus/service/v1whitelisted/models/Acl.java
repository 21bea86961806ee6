/*
 * Declares only getters for a DataModel: a display name, an untyped entry list and five boolean
 * flags, with no way to change them.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

import java.util.List;

public interface Acl extends DataModel
{

    public abstract boolean isDiscoverable();

    public abstract boolean isHidden();

    public abstract String getDisplayName();

    public abstract boolean isRestricted();

    public abstract List getEntries();

    public abstract boolean isPending();

    public abstract boolean isPrimary();
}
