/*
 * Declares read accessors for an ACL entry's type, id and display name.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface PlusAclentryResource extends DataModel {
    String getType();

    String getId();

    String getDisplayName();
}
