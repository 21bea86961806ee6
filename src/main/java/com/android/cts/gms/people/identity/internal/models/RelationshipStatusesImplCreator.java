/*
 * Converts PersonImpl.RelationshipStatusesImpl to and from a Parcel using field ids 1
 * (versionCode), 2 (nested MetadataImpl), 3 and 4 (strings). createFromParcel reads fields until
 * the end offset, keeping each value and adding its id to presentFields. writeToParcel writes
 * back, in ascending order, only the ids in that set, so a round trip keeps which fields were
 * present.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipStatusesImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // This set is what separates a string that arrived as null from one that never arrived, since
    // both leave the local null.
    HashSet presentFields = new HashSet();
    String stringField3 = null;
    PersonImpl.MetadataImpl metadata = null;
    String stringField4 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // For example, a header with low 16 bits equal to 4 fills stringField4, and id 9 is skipped
      // as unknown. If an id appears twice, the later value wins.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          metadata = (PersonImpl.MetadataImpl)SafeParcelReader.createParcelable(parcel, header, PersonImpl.MetadataImpl.CREATOR);
          presentFields.add(2);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          presentFields.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // The loop leaves only at or beyond end, so this catches a read that went past the object's
    // end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The two strings follow the metadata in id order, 3 then 4.
    return new PersonImpl.RelationshipStatusesImpl(presentFields, versionCode, metadata, stringField3, stringField4);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.RelationshipStatusesImpl[size];
  }
  
  static void writeToParcel(PersonImpl.RelationshipStatusesImpl statuses, Parcel parcel, int flags) {
    // start is the offset that finishObjectHeader uses at the end of this method.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = statuses.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, statuses.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, statuses.metadata, flags, true); 
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, statuses.stringField3, true); 
    // Id 4 is emitted only when present, which matches the reader leaving it out of the set when
    // it was missing.
    if (set.contains(4))
      SafeParcelWriter.writeString(parcel, 4, statuses.stringField4, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
