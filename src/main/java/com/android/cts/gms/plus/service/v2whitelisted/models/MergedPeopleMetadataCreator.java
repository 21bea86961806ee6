/*
 * Converts Mergedpeoplemetadata objects to and from a tagged Parcel layout with ten fields under
 * ids 1 to 10. createFromParcel reads headers up to the end bound, stores each value in its local
 * and records the id in presentFields. It then passes the set and all ten values to the
 * constructor. Field 2 is a list of Affinities built through
 * Mergedpeoplemetadata.Affinities.CREATOR, so its items use
 * MergedPeopleMetadataAffinitiesCreator's layout. writeMergedPeopleMetadata writes back only the
 * ids in the object's set, in ascending order.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class MergedPeopleMetadataCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.a(parcel);
    Set presentFields = new HashSet();
    // Each id from 1 to 10 has a local. One missing from the parcel keeps 0, null or false, and
    // its id stays out of presentFields.
    int intField1 = 0;
    ArrayList affinities = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    boolean booleanField6 = false;
    boolean booleanField7 = false;
    boolean booleanField8 = false;
    String stringField9 = null;
    boolean booleanField10 = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking with 65535 keeps the low 16 bits as the id: a header of 0x000C0007 gives 7 and
      // sets booleanField7.
      switch (65535 & header) {
        case 1:
          intField1 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, header);
          // Ids are boxed via Integer.valueOf, and boxed Integers compare by value, so a
          // contains(1) check on such a set matches them.
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          // If id 2 is absent, affinities stays null and the constructor receives null.
          affinities = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header,
              Mergedpeoplemetadata.Affinities.CREATOR);
          presentFields.add(Integer.valueOf(2));
          break;
        case 3:
          stringField3 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(Integer.valueOf(4));
          break;
        case 5:
          stringField5 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(Integer.valueOf(5));
          break;
        case 6:
          booleanField6 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header);
          presentFields.add(Integer.valueOf(6));
          break;
        case 7:
          booleanField7 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header);
          presentFields.add(Integer.valueOf(7));
          break;
        case 8:
          booleanField8 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header);
          presentFields.add(Integer.valueOf(8));
          break;
        case 9:
          stringField9 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(Integer.valueOf(9));
          break;
        case 10:
          booleanField10 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.c(parcel, header);
          presentFields.add(Integer.valueOf(10));
          break;
        // Any id outside 1 to 10 reaches b with its header and is left out of presentFields.
        default:
          com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.b(parcel, header);
          break;
      }
    }
    // The loop only stops once the position reaches or passes end, so the only failing case is
    // landing beyond it. For example, end = 300 with position 304 gives "Overread allowed size
    // end=300".
    if (parcel.dataPosition() == end) {
      return new Mergedpeoplemetadata(presentFields, intField1, affinities, stringField3, stringField4, stringField5, booleanField6, booleanField7, booleanField8, stringField9, booleanField10);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new com.android.cts.gms.common.internal.safeparcel.b_2(message.toString(), parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new Mergedpeoplemetadata[size];
  }

  /**
   * The closing call takes the headerPosition the opening call returned, so every field write must
   * sit between them. No flags are taken, even for the Affinities list at id 2.
   */
  static void writeMergedPeopleMetadata(Mergedpeoplemetadata metadata, Parcel parcel) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = metadata.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, metadata.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.c(parcel, 2, metadata.c, true);
    }

    if (presentFields.contains(3)) {
      SafeParcelWriter.a(parcel, 3, metadata.d, true);
    }

    if (presentFields.contains(4)) {
      SafeParcelWriter.a(parcel, 4, metadata.e, true);
    }

    if (presentFields.contains(5)) {
      SafeParcelWriter.a(parcel, 5, metadata.f, true);
    }

    if (presentFields.contains(6)) {
      SafeParcelWriter.a(parcel, 6, metadata.g);
    }

    if (presentFields.contains(7)) {
      SafeParcelWriter.a(parcel, 7, metadata.h);
    }

    if (presentFields.contains(8)) {
      SafeParcelWriter.a(parcel, 8, metadata.i);
    }

    if (presentFields.contains(9)) {
      SafeParcelWriter.a(parcel, 9, metadata.j, true);
    }

    if (presentFields.contains(10)) {
      SafeParcelWriter.a(parcel, 10, metadata.k);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }
}
