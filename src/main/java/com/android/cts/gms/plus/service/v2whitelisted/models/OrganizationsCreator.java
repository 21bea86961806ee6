/*
 * Handles parcel conversion for Person.Organizations, whose fields are ids 1 to 14. Those ids hold
 * a version code, a boolean at id 2 and a Mergedpeoplemetadata at id 8, with strings filling every
 * other id. createFromParcel loops over tagged fields up to the object's end offset. It keeps each
 * recognised value in a local and adds its id to a set that is handed to the constructor.
 * writeOrganizations walks the ids in ascending order and writes only those found in the object's
 * indicatorSet. It brackets them with the begin and finish header calls.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OrganizationsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader consumes the header and gives back the absolute position just past this
    // object's fields.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int versionCode = 0;
    // Stays false when id 2 is absent; the set, not this value, tells whether it was present.
    boolean booleanField2 = false;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    String stringField9 = null;
    String stringField10 = null;
    String stringField11 = null;
    String stringField12 = null;
    String stringField13 = null;
    String stringField14 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the header's low 16 bits, e.g. a header 0x00040008 gives 8 and selects the
      // metadata case; the order in which ids arrive does not matter.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          // The boolean is read through the same header so the reader can consume it from the
          // tagged field.
          booleanField2 = SafeParcelReader.readBoolean(parcel, header);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
          break;
        case 5:
          stringField5 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(5));
          break;
        case 6:
          stringField6 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(6));
          break;
        case 7:
          stringField7 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(7));
          break;
        case 8:
          // The only non-string, non-primitive field here; it is rebuilt by its own CREATOR from
          // the nested data.
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(8));
          break;
        case 9:
          stringField9 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(9));
          break;
        case 10:
          stringField10 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(10));
          break;
        case 11:
          stringField11 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(11));
          break;
        case 12:
          stringField12 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(12));
          break;
        case 13:
          stringField13 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(13));
          break;
        case 14:
          stringField14 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(14));
          break;
        default:
          // Ids above 14 or not listed are passed over without error and are not added to the set.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // If the last read moved past end the parcel is inconsistent, so the parse fails instead of
    // returning a partly filled object.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // Arguments follow ascending id order, with metadata in the eighth slot after the set; missing
    // ids arrive as 0, false or null.
    return new Person.Organizations(set, versionCode, booleanField2, stringField3, stringField4, stringField5, stringField6, stringField7, mergedpeoplemetadata, stringField9, stringField10, stringField11, stringField12, stringField13, stringField14);
  }

  @Override
  public final Object[] newArray(int size) {
    // Required by Parcelable.Creator; every element starts as null.
    return new Person.Organizations[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writeOrganizations(Person.Organizations organizations, Parcel parcel, int flags) {
    // start is kept so finishObjectHeader can close this object after the conditional writes.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = organizations.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, organizations.versionCode);
    // Written only when id 2 is in the set, so a false that was never present is not sent.
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeBoolean(parcel, 2, organizations.booleanField2);
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, organizations.stringField3, true);
    if (set.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, organizations.stringField4, true);
    if (set.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, organizations.stringField5, true);
    if (set.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeString(parcel, 6, organizations.stringField6, true);
    if (set.contains(Integer.valueOf(7)))
      SafeParcelWriter.writeString(parcel, 7, organizations.stringField7, true);
    // The flags given to the outer write are passed on to the nested object.
    if (set.contains(Integer.valueOf(8)))
      SafeParcelWriter.writeParcelable(parcel, 8, organizations.metadata, flags, true);
    if (set.contains(Integer.valueOf(9)))
      SafeParcelWriter.writeString(parcel, 9, organizations.stringField9, true);
    if (set.contains(Integer.valueOf(10)))
      SafeParcelWriter.writeString(parcel, 10, organizations.stringField10, true);
    if (set.contains(Integer.valueOf(11)))
      SafeParcelWriter.writeString(parcel, 11, organizations.stringField11, true);
    if (set.contains(Integer.valueOf(12)))
      SafeParcelWriter.writeString(parcel, 12, organizations.stringField12, true);
    if (set.contains(Integer.valueOf(13)))
      SafeParcelWriter.writeString(parcel, 13, organizations.stringField13, true);
    if (set.contains(Integer.valueOf(14)))
      SafeParcelWriter.writeString(parcel, 14, organizations.stringField14, true);
    // Closes the header opened at start; it must stay after the last field write.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
