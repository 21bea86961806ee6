/*
 * Holds an account name, request id, app ACLs and version for one ACL request. writeToParcel hands
 * the object to AclsRequestCreator.writeAclsRequest, and AclsRequestCreator.createFromParcel
 * rebuilds it from the same field ids. equals and hashCode both use version, requestId and appAcls
 * but not accountName, so requests that differ only in account are equal and hash alike.
 */
package com.android.cts.gms.plus.internal.model.acls;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.plus.internal.model.apps.AppAclsEntity;

import java.util.Arrays;

public class AclsRequest implements SafeParcelable {
    /**
     * Android finds the creator through a public static field named CREATOR when it unparcels, so
     * this field's name and modifiers must stay as they are.
     */
    public static final AclsRequestCreator CREATOR = new AclsRequestCreator();
    final String accountName;
    final int version;
    public final AppAclsEntity appAcls;
    public final String requestId;
    
    public AclsRequest(int version, String accountName, String requestId, AppAclsEntity appAcls) { 
        this.version = version;
        this.accountName = accountName;
        this.requestId = requestId;
        this.appAcls = appAcls;
    }
    
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel out, int flags) {
        AclsRequestCreator.writeAclsRequest(this, out, flags);
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            version,
            requestId,
            appAcls,
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AclsRequest)) {
            return false;
        }
        AclsRequest other = (AclsRequest) obj;
        return version == other.version &&
            ObjectUtils.equal(requestId, other.requestId) &&
            ObjectUtils.equal(appAcls, other.appAcls);
    }
}
