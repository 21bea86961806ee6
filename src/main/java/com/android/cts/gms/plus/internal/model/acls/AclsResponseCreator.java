/*
 * Converts AclsResponse to a tagged-field parcel and back. writeAclsResponse opens a header,
 * writes fields 1 accountName, 1000 version, 2 pageId and 3 appAcls, then closes the header.
 * createFromParcel reads the header's end position and dispatches each field by id until it gets
 * there, and the same id map must be kept in both methods.
 */
package com.android.cts.gms.plus.internal.model.acls;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.internal.model.apps.AppAclsEntity;

public final class AclsResponseCreator implements Parcelable.Creator<AclsResponse> {
    public final AclsResponse createFromParcel(Parcel in) {
        // Any field the parcel lacks stays at these defaults: null strings, null ACLs and version
        // 0.
        String accountName = null;
        int version = 0;
        String pageId = null;
        AppAclsEntity appAcls = null;
        int size = SafeParcelReader.readHeader(in);
        while(in.dataPosition() < size) {
            int header = in.readInt();
            // The field id is the header's low 16 bits, so a header whose low half is 2 fills
            // pageId. An id outside the switch is skipped instead of failing.
            switch (0xFFFF & header) {
                case 1: 
                    accountName = SafeParcelReader.readString(in, header);
                    break;
                case 2: 
                    pageId = SafeParcelReader.readString(in, header);
                    break;
                case 3: 
                    appAcls = (AppAclsEntity) SafeParcelReader.readParcelable(in, 
                            header, AppAclsEntity.CREATOR);
                    break;
                case 1000: 
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default: 
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        
        // Stopping past the end means a field overran the object's bounds, so the read is
        // rejected.
        if(in.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, in);
        }
        
        return new AclsResponse(version, accountName, pageId, appAcls);
    }
    
    public final AclsResponse[] newArray(int size) {
        return new AclsResponse[size];
    }
    
    static void writeAclsResponse(AclsResponse aclsResponse, Parcel out,
            int flag) {
        // The value returned here has to be passed to finishObjectHeader once every field is
        // written.
        int value = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, aclsResponse.accountName, false);
        SafeParcelWriter.writeInt(out, 1000, aclsResponse.version);
        SafeParcelWriter.writeString(out, 2, aclsResponse.pageId, false);
        SafeParcelWriter.writeParcelable(out, 3, aclsResponse.appAcls, flag, false);
        SafeParcelWriter.finishObjectHeader(out, value);
    }
}
