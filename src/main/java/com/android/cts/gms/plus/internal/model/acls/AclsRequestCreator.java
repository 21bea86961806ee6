/*
 * Turns AclsRequest into a tagged-field parcel and back. writeAclsRequest opens an object header,
 * writes each field under a numeric id and closes the header. createFromParcel reads that header
 * to learn where the object ends, then consumes tagged fields until it reaches that point. The id
 * map is 1 accountName, 2 requestId, 3 appAcls and 1000 version, and it must match in both
 * methods.
 */
package com.android.cts.gms.plus.internal.model.acls;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.internal.model.apps.AppAclsEntity;

public final class AclsRequestCreator implements Parcelable.Creator<AclsRequest> {
    /** The request read from the parcel, as the plus internal service's stub names it. */
    public final AclsRequest readAclsRequest(Parcel in) {
        // Gives the same result as createFromParcel under a second name.
        return createFromParcel(in);
    }

    public final AclsRequest createFromParcel(Parcel in) {
        // Fields missing from the parcel keep these defaults, so an object with no fields yields
        // nulls and version 0.
        String accountName = null;
        int version = 0;
        String requestId = null;
        AppAclsEntity appAcls = null;
        int size = SafeParcelReader.readHeader(in);
        while(in.dataPosition() < size) {
            int header = in.readInt();
            // Only the low 16 bits of the header choose the field, and the full header is passed
            // on to the reader. A header whose low half is 7 falls to default and is skipped, so
            // ids this class does not know do not stop the read.
            switch (0xFFFF & header) {
                case 1: 
                    accountName = SafeParcelReader.readString(in, header);
                    break;
                case 2: 
                    requestId = SafeParcelReader.readString(in, header);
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
        
        // The loop ends once the position reaches or passes the end. Stopping beyond it means a
        // field read past the object's bounds, and that case is rejected.
        if(in.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, in);
        }
        
        return new AclsRequest(version, accountName, requestId, appAcls);
    }
    
    public final AclsRequest[] newArray(int size) {
        return new AclsRequest[size];
    }
    
    static void writeAclsRequest(AclsRequest aclsRequest, Parcel out,
            int flag) {
        // The returned value must go to finishObjectHeader after the last field. Fields can be
        // written in any order, because the reader switches on id and not on position.
        int value = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, aclsRequest.accountName, false);
        SafeParcelWriter.writeInt(out, 1000, aclsRequest.version);
        SafeParcelWriter.writeString(out, 2, aclsRequest.requestId, false);
        SafeParcelWriter.writeParcelable(out, 3, aclsRequest.appAcls, flag, false);
        SafeParcelWriter.finishObjectHeader(out, value);
    }
}
