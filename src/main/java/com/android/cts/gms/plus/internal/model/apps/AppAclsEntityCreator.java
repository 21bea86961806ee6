/*
 * Converts AppAclsEntity to a tagged-field parcel and back. Ids 1 to 10 carry verbs,
 * publicAudience, circleAcl, allCircles, allContacts, domainRestricted, searchable, shareLimit,
 * description and label in that order, and 1000 carries the version. writeAppAclsEntity frames
 * them between a begin and a finish header call. createFromParcel reads that frame's end and
 * dispatches each field by id until it reaches the end. Adding a field means giving it the same
 * new id in both methods.
 */
package com.android.cts.gms.plus.internal.model.apps;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;

import java.util.ArrayList;

public final class AppAclsEntityCreator implements Parcelable.Creator<AppAclsEntity> {
    public final AppAclsEntity createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults: nulls, false flags, shareLimit 0 and
        // version 0.
        String verbs = null;
        Audience publicAudience = null;
        ArrayList circleAcl = null;
        boolean allCircles = false;
        boolean allContacts = false;
        boolean domainRestricted = false;
        boolean searchable = false;
        int shareLimit = 0;
        String description = null;
        String label = null;
        int version = 0;
        int size = SafeParcelReader.readHeader(in);
        while(in.dataPosition() < size) {
            int header = in.readInt();
            // The low 16 bits of the header select the field, so a header whose low half is 8 sets
            // shareLimit. Unknown ids fall to default and are skipped.
            switch (0xFFFF & header) {
                case 1: 
                    verbs = SafeParcelReader.readString(in, header);
                    break;
                case 2: 
                    publicAudience = (Audience) SafeParcelReader.readParcelable(in, 
                            header, Audience.CREATOR);
                    break;
                case 3: 
                    // The list is rebuilt with AudienceMember.CREATOR, which pairs with the
                    // writeTypedList call on the write side.
                    circleAcl = SafeParcelReader.readTypedList(in, 
                            header, AudienceMember.CREATOR);
                    break;
                case 4: 
                    allCircles = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5: 
                    allContacts = SafeParcelReader.readBoolean(in, header);
                    break;
                case 6: 
                    domainRestricted = SafeParcelReader.readBoolean(in, header);
                    break;
                case 7: 
                    searchable = SafeParcelReader.readBoolean(in, header);
                    break;
                case 8: 
                    shareLimit = SafeParcelReader.readInt(in, header);
                    break;
                case 9: 
                    description = SafeParcelReader.readString(in, header);
                    break;
                case 10: 
                    label = SafeParcelReader.readString(in, header);
                    break;
                case 1000: 
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default: 
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        
        // Finishing beyond the end means some field read past the object's declared bounds, and
        // that is rejected.
        if(in.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end="
                    + size, in);
        }
        
        return new AppAclsEntity(version, verbs, publicAudience, circleAcl, allCircles, allContacts, domainRestricted, searchable, shareLimit, description, label);
    }
    
    public final AppAclsEntity[] newArray(int size) {
        return new AppAclsEntity[size];
    }
    
    static void writeAppAclsEntity(AppAclsEntity appAclsEntity,
            Parcel out, int flag) {
        // The returned value has to reach finishObjectHeader after all fields. The order of the
        // writes between the two calls does not matter to the reader.
        int value = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, appAclsEntity.verbs, false);
        SafeParcelWriter.writeInt(out, 1000, appAclsEntity.version);
        SafeParcelWriter.writeParcelable(out, 2, appAclsEntity.publicAudience, 
                flag, false);
        // Written as a typed list so that readTypedList under id 3 can rebuild each
        // AudienceMember.
        SafeParcelWriter.writeTypedList(out, 3, appAclsEntity.circleAcl, false);
        SafeParcelWriter.writeBoolean(out, 4, appAclsEntity.allCircles);
        SafeParcelWriter.writeBoolean(out, 5, appAclsEntity.allContacts);
        SafeParcelWriter.writeBoolean(out, 6, appAclsEntity.domainRestricted);
        SafeParcelWriter.writeBoolean(out, 7, appAclsEntity.searchable);
        SafeParcelWriter.writeInt(out, 8, appAclsEntity.shareLimit);
        SafeParcelWriter.writeString(out, 9, appAclsEntity.description, false);
        SafeParcelWriter.writeString(out, 10, appAclsEntity.label, false);
        SafeParcelWriter.finishObjectHeader(out, value);
    }
}
