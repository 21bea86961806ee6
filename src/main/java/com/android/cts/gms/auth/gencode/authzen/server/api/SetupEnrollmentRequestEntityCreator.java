/*
 * Parcels SetupEnrollmentRequestEntity across eight tagged fields: ints at ids 1, 4 and 6, strings
 * at ids 2 and 5, a nested DeviceClassifierEntity at id 3, a string list at id 7 and a boolean at
 * id 8. createFromParcel keeps a set of the ids it met and passes it to the constructor, which
 * takes values in id order rather than in the order the locals are declared. writeToParcel writes
 * only the ids found in the entity's set and forwards flags to the nested entity alone.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class SetupEnrollmentRequestEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // Absent ids keep these defaults of false, null and 0. For example, a parcel carrying only ids
    // 1 and 8 gives set {1, 8}, enabled as read, and null description, classifier, label and
    // items.
    boolean enabled = false;
    java.util.ArrayList<String> items = null;
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    String description = null;
    int priority = 0;
    String label = null;
    int count = 0;
    int versionCode = 0;
    com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity classifier = null;

    while (source.dataPosition() < size) {
      int current = source.readInt();
      // The masked low 16 bits choose the case, so a header of 0x00200007 runs case 7 and reads
      // the list.
      switch (65535 & current) {
        case 1:
          {
            versionCode = SafeParcelReader.f(source, current);
            set.add(1);
            break;
          }
        case 2:
          {
            description = SafeParcelReader.o(source, current);
            set.add(2);
            break;
          }
        case 3:
          {
            classifier =
                ((com.android.cts.gms.auth.gencode.authzen.server.api
                        .DeviceClassifierEntity)
                    SafeParcelReader.a(
                        source,
                        current,
                        com.android.cts.gms.auth.gencode.authzen.server.api
                            .DeviceClassifierEntity.CREATOR));
            set.add(3);
            break;
          }
        case 4:
          {
            count = SafeParcelReader.f(source, current);
            set.add(4);
            break;
          }
        case 5:
          {
            label = SafeParcelReader.o(source, current);
            set.add(5);
            break;
          }
        case 6:
          {
            priority = SafeParcelReader.f(source, current);
            set.add(6);
            break;
          }
        case 7:
          {
            items = SafeParcelReader.z(source, current);
            set.add(7);
            break;
          }
        case 8:
          {
            enabled = SafeParcelReader.c(source, current);
            set.add(8);
            break;
          }
        default:
          {
            SafeParcelReader.b(source, current);
            break;
          }
      }
    }
    // Argument order is id order: versionCode, description, classifier, count, label, priority,
    // items, enabled. Swapping count and priority would silently exchange the two ints.
    if (source.dataPosition() == size)
      return new SetupEnrollmentRequestEntity(
          set, versionCode, description, classifier, count, label, priority, items, enabled);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetupEnrollmentRequestEntity[size];
  }

  static void writeToParcel(
      SetupEnrollmentRequestEntity current, Parcel out, int flags) {
    // Writes run in id order 1 to 8, between this call and the closing SafeParcelWriter.b on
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
      SafeParcelWriter.a(out, 3, current.d, flags, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.b(out, 4, current.e);
    }
    if (set.contains(5)) {
      SafeParcelWriter.a(out, 5, current.f, true);
    }
    if (set.contains(6)) {
      SafeParcelWriter.b(out, 6, current.g);
    }
    if (set.contains(7)) {
      SafeParcelWriter.b(out, 7, current.h, true);
    }
    if (set.contains(8)) {
      SafeParcelWriter.a(out, 8, current.i);
    }
    SafeParcelWriter.b(out, headerPosition);
  }
}
