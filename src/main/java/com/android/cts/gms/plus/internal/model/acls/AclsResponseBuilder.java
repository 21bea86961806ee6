/*
 * A mutable holder whose build() makes a new AclsResponse from its current fields, always with
 * version 1.
 */
package com.android.cts.gms.plus.internal.model.acls;

import com.android.cts.gms.plus.internal.model.apps.AppAclsEntity;

public final class AclsResponseBuilder {
    public AppAclsEntity appAcls;
    public String pageId;
    private String accountName;
    
    public final AclsResponse build() {
        return new AclsResponse(1, accountName, pageId, appAcls);
    }
}
