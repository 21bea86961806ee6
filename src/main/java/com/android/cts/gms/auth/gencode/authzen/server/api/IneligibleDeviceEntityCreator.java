/*
 * Converts IneligibleDeviceEntity to and from a Parcel using tagged fields: an int at id 1, a
 * nested ExternalDeviceInfoEntity at id 2 and a string list at id 3. createFromParcel reads field
 * headers up to the bound from SafeParcelReader.a and records each id it meets in a set, which it
 * hands to the entity constructor. writeToParcel reads the entity's set back and writes only those
 * ids. Both sides must agree on each id and its type for a round trip to work.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class IneligibleDeviceEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // size is used as the end offset of this object's data, and reading continues while
    // dataPosition is below it.
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    int versionCode = 0;
    com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceInfoEntity device = null;
    java.util.ArrayList<String> errors = null;

    while (source.dataPosition() < size) {
      int current = source.readInt();
      // Only the low 16 bits pick the field id, so a header of 0x00070002 runs case 2.
      switch (65535 & current) {
        case 1:
          {
            versionCode = SafeParcelReader.f(source, current);
            set.add(1);
            break;
          }
        case 2:
          {
            device =
                ((com.android.cts.gms.auth.gencode.authzen.server.api.ExternalDeviceInfoEntity)
                    SafeParcelReader.a(
                        source,
                        current,
                        com.android.cts.gms.auth.gencode.authzen.server.api
                            .ExternalDeviceInfoEntity.CREATOR));
            set.add(2);
            break;
          }
        case 3:
          {
            errors = SafeParcelReader.z(source, current);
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
    // Reading past size, so that the position ends up greater than size, fails with b_2 instead of
    // returning a partly read entity.
    if (source.dataPosition() == size)
      return new IneligibleDeviceEntity(set, versionCode, device, errors);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IneligibleDeviceEntity[size];
  }

  static void writeToParcel(
      IneligibleDeviceEntity current, Parcel out, int flags) {
    int headerPosition = SafeParcelWriter.a(out, 20293);
    Set<Integer> set = current.a;
    if (set.contains(1)) {
      SafeParcelWriter.b(out, 1, current.b);
    }
    if (set.contains(2)) {
      SafeParcelWriter.a(out, 2, current.c, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.b(out, 3, current.d, true);
    }
    SafeParcelWriter.b(out, headerPosition);
  }
}
