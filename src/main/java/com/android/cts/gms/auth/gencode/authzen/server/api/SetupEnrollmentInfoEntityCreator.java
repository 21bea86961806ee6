/*
 * Converts SetupEnrollmentInfoEntity to and from a Parcel with an int at id 1 and strings at ids 2
 * to 4. Present ids are gathered into a set while reading and checked while writing, so a field is
 * written only when its id is in the entity's set.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class SetupEnrollmentInfoEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    // versionCode stays 0 and the strings stay null for any id the parcel lacks. For example, a
    // parcel with ids 1 and 4 gives set {1, 4} with null receivedAt and enrollmentId.
    int versionCode = 0;
    String receivedAt = null;
    String enrollmentId = null;
    String base64Message = null;

    while (source.dataPosition() < size) {
      int current = source.readInt();
      switch (65535 & current) {
        case 1:
          {
            versionCode = SafeParcelReader.f(source, current);
            set.add(1);
            break;
          }
        case 2:
          {
            receivedAt = SafeParcelReader.o(source, current);
            set.add(2);
            break;
          }
        case 3:
          {
            enrollmentId = SafeParcelReader.o(source, current);
            set.add(3);
            break;
          }
        case 4:
          {
            base64Message = SafeParcelReader.o(source, current);
            set.add(4);
            break;
          }
        default:
          {
            // Unmatched ids land here without being added to set.
            SafeParcelReader.b(source, current);
            break;
          }
      }
    }
    // Constructor arguments follow id order 1 to 4, after the set.
    if (source.dataPosition() == size)
      return new SetupEnrollmentInfoEntity(
          set, versionCode, receivedAt, enrollmentId, base64Message);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetupEnrollmentInfoEntity[size];
  }

  static void writeToParcel(SetupEnrollmentInfoEntity current, Parcel out) {
    // Every field write must fall between this call and the closing SafeParcelWriter.b that takes
    // headerPosition.
    int headerPosition = SafeParcelWriter.a(out, 20293);
    Set<Integer> set = current.a;
    if (set.contains(1)) {
      SafeParcelWriter.b(out, 1, current.b);
    }
    if (set.contains(2)) {
      SafeParcelWriter.a(out, 2, current.c, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.a(out, 3, current.d, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.a(out, 4, current.e, true);
    }
    SafeParcelWriter.b(out, headerPosition);
  }
}
