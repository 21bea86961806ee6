/*
 * Parcels SetupEnrollmentResponseEntity as an int at id 1, a list of SetupEnrollmentInfoEntity at
 * id 2 and a string at id 3. Reading collects the present ids in a set that is given to the
 * constructor. Writing emits only the ids in the entity's set, using SafeParcelWriter.c for the
 * list at id 2.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class SetupEnrollmentResponseEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // items stays null, not an empty list, when id 2 is absent.
    java.util.ArrayList<
            com.android.cts.gms.auth.gencode.authzen.server.api.SetupEnrollmentInfoEntity>
        items = null;
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    int versionCode = 0;
    String challengeId = null;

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
            // List elements are decoded through SetupEnrollmentInfoEntity.CREATOR, which is passed
            // in here.
            items =
                SafeParcelReader.c(
                    source,
                    current,
                    com.android.cts.gms.auth.gencode.authzen.server.api
                        .SetupEnrollmentInfoEntity.CREATOR);
            set.add(2);
            break;
          }
        case 3:
          {
            challengeId = SafeParcelReader.o(source, current);
            set.add(3);
            break;
          }
        default:
          {
            SafeParcelReader.b(source, current);
            break;
          }
      }
    }
    // The entity is returned only when reading ended exactly at size; ending past it throws b_2.
    if (source.dataPosition() == size)
      return new SetupEnrollmentResponseEntity(
          set, versionCode, items, challengeId);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetupEnrollmentResponseEntity[size];
  }

  static void writeToParcel(SetupEnrollmentResponseEntity current, Parcel out) {
    // Field writes must stay between this header call and the closing SafeParcelWriter.b on
    // headerPosition.
    int headerPosition = SafeParcelWriter.a(out, 20293);
    Set<Integer> set = current.a;
    if (set.contains(1)) {
      SafeParcelWriter.b(out, 1, current.b);
    }
    if (set.contains(2)) {
      SafeParcelWriter.c(out, 2, current.c, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.a(out, 3, current.d, true);
    }
    SafeParcelWriter.b(out, headerPosition);
  }
}
