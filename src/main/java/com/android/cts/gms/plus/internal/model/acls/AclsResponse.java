/*
 * Holds an account name, page id, app ACLs and version for one ACL response. writeToParcel
 * delegates to AclsResponseCreator.writeAclsResponse, and AclsResponseCreator.createFromParcel
 * reverses it. equals and hashCode compare only version, pageId and appAcls, so responses for
 * different accounts with the same page and ACLs are equal.
 */
package com.android.cts.gms.plus.internal.model.acls;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.plus.internal.model.apps.AppAclsEntity;

import java.util.Arrays;

public class AclsResponse implements SafeParcelable {
    /**
     * Android looks this field up by the name CREATOR when it unparcels, so it must stay public
     * and static.
     */
    public static final AclsResponseCreator CREATOR = new AclsResponseCreator();
    final String accountName;
    final AppAclsEntity appAcls;
    final int version;
    final String pageId;
    
    public AclsResponse(int version, String accountName, String pageId, AppAclsEntity appAcls) { 
        this.version = version;
        this.accountName = accountName;
        this.pageId = pageId;
        this.appAcls = appAcls;
    }
    
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel out, int flags) {
        AclsResponseCreator.writeAclsResponse(this, out, flags);
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            version,
            pageId,
            appAcls,
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AclsResponse)) {
            return false;
        }
        AclsResponse other = (AclsResponse) obj;
        return version == other.version &&
            ObjectUtils.equal(pageId, other.pageId) &&
            ObjectUtils.equal(appAcls, other.appAcls);
    }
}
