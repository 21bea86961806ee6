/*
 * Converts Mergedpeoplemetadata.Affinities objects to and from a tagged Parcel layout of an int,
 * two strings and a double under ids 1 to 4. createFromParcel reads entries until the end bound,
 * tracks which ids appeared, and passes that set with the values to the constructor.
 * writeMergedPeopleMetadataAffinities writes only the ids in the object's set. Those writes sit
 * between an opening and a closing writer call that share headerPosition.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class MergedPeopleMetadataAffinitiesCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.a(parcel);
    int intField1 = 0;
    // stringField3 is declared before stringField2, but the constructor takes them in id order, 2
    // then 3.
    String stringField3 = null;
    String stringField2 = null;
    // A missing id 4 leaves the double at 0.0, which by value looks the same as a written 0.0.
    // Within this method, only presentFields tells the two apart.
    double doubleField4 = 0.0;
    Set presentFields = new HashSet();
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking keeps the low 16 bits as the id: a header of 0x00080004 gives 4 and fills
      // doubleField4.
      switch (65535 & header) {
        case 1:
          intField1 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.f(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          stringField2 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          stringField3 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.o(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          doubleField4 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.l(parcel, header);
          presentFields.add(4);
          break;
        // Ids outside 1 to 4 go to b and never reach presentFields.
        default:
          com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.b(parcel, header);
          break;
      }
    }
    // If the position lands past end, b_2 is thrown instead of a partly read object being
    // returned.
    if (parcel.dataPosition() == end) {
      return new Mergedpeoplemetadata.Affinities(presentFields, intField1, stringField2, stringField3, doubleField4);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new com.android.cts.gms.common.internal.safeparcel.b_2(message.toString(), parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new Mergedpeoplemetadata.Affinities[size];
  }

  static void writeMergedPeopleMetadataAffinities(Mergedpeoplemetadata.Affinities affinities, Parcel parcel) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = affinities.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, affinities.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.a(parcel, 2, affinities.c, true);
    }

    if (presentFields.contains(3)) {
      SafeParcelWriter.a(parcel, 3, affinities.d, true);
    }

    if (presentFields.contains(4)) {
      SafeParcelWriter.a(parcel, 4, affinities.e);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }
}
