/*
 * Converts Mergedpeoplephoneextendeddata objects to and from a tagged Parcel layout of an int, two
 * strings and two nested objects. createFromParcel reads headers up to the end bound and records
 * each handled id in presentFields. It builds ids 3 and 4 through the PhoneNumber and ShortCode
 * CREATORs, so those follow their own layouts. writeMergedPeoplePhoneExtendedData writes only the
 * ids in the object's set and forwards flags to the two nested writes.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class MergedPeoplePhoneExtendedDataCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.a(parcel);
    int intField1 = 0;
    // phoneNumber and shortCode stay null when ids 3 and 4 are absent, and the constructor
    // receives them that way.
    Mergedpeoplephoneextendeddata.PhoneNumber phoneNumber = null;
    Mergedpeoplephoneextendeddata.ShortCode shortCode = null;
    String stringField2 = null;
    String stringField5 = null;
    Set presentFields = new HashSet();
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The id is the header's low 16 bits, so 0x00400003 selects id 3 and the PhoneNumber case.
      switch (65535 & header) {
        case 1:
          intField1 = SafeParcelReader.f(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          stringField2 = SafeParcelReader.o(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          phoneNumber = ((Mergedpeoplephoneextendeddata.PhoneNumber) SafeParcelReader.a(parcel, header, Mergedpeoplephoneextendeddata.PhoneNumber.CREATOR));
          presentFields.add(3);
          break;
        case 4:
          shortCode = ((Mergedpeoplephoneextendeddata.ShortCode) SafeParcelReader.a(parcel, header, Mergedpeoplephoneextendeddata.ShortCode.CREATOR));
          presentFields.add(4);
          break;
        case 5:
          stringField5 = SafeParcelReader.o(parcel, header);
          presentFields.add(5);
          break;
        // Unlisted ids, including 0 and anything above 5, go to b and are not added to
        // presentFields.
        default:
          SafeParcelReader.b(parcel, header);
          break;
      }
    }
    // A position past end throws b_2; for end = 64 the message is "Overread allowed size end=64".
    if (parcel.dataPosition() == end) {
      return new Mergedpeoplephoneextendeddata(presentFields, intField1, stringField2, phoneNumber, shortCode, stringField5);
    } else {
      StringBuilder message = new StringBuilder();
      message.append("Overread allowed size end=");
      message.append(end);
      throw new b_2(message.toString(), parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new Mergedpeoplephoneextendeddata[size];
  }

  /**
   * The headerPosition from the opening call is handed to the closing call, so all field writes
   * must sit between them. flags reaches only ids 3 and 4.
   */
  static void writeMergedPeoplePhoneExtendedData(Mergedpeoplephoneextendeddata data, Parcel parcel, int flags) {
    int headerPosition = SafeParcelWriter.a(parcel, 20293);
    Set presentFields = data.a;
    if (presentFields.contains(1)) {
      SafeParcelWriter.b(parcel, 1, data.b);
    }

    if (presentFields.contains(2)) {
      SafeParcelWriter.a(parcel, 2, data.c, true);
    }

    if (presentFields.contains(3)) {
      SafeParcelWriter.a(parcel, 3, data.d, flags, true);
    }

    if (presentFields.contains(4)) {
      SafeParcelWriter.a(parcel, 4, data.e, flags, true);
    }

    if (presentFields.contains(5)) {
      SafeParcelWriter.a(parcel, 5, data.f, true);
    }

    SafeParcelWriter.b(parcel, headerPosition);
  }
}
