/*
 * Parcels SendDeviceSyncTickleRequestEntity: id 1 is an int, id 2 a nested DeviceClassifierEntity,
 * and ids 3 and 4 the access and refresh token strings. createFromParcel records present ids in a
 * set for the constructor. writeToParcel writes back only the ids in the entity's set and forwards
 * flags to the nested entity.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class SendDeviceSyncTickleRequestEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    int versionCode = 0;
    com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity classifier = null;
    String accessToken = null;
    String refreshToken = null;

    while (source.dataPosition() < size) {
      int current = source.readInt();
      // 65535 & current keeps the low 16 bits as the field id, so a header of 0x00050004 selects
      // case 4, the refresh token.
      switch (65535 & current) {
        case 1:
          {
            versionCode = SafeParcelReader.f(source, current);
            set.add(1);
            break;
          }
        case 2:
          {
            // The nested value is decoded with DeviceClassifierEntity.CREATOR passed in and cast
            // to that type. It stays null when id 2 is absent.
            classifier =
                ((com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity)
                    SafeParcelReader.a(
                        source,
                        current,
                        com.android.cts.gms.auth.gencode.authzen.server.api
                            .DeviceClassifierEntity.CREATOR));
            set.add(2);
            break;
          }
        case 3:
          {
            accessToken = SafeParcelReader.o(source, current);
            set.add(3);
            break;
          }
        case 4:
          {
            refreshToken = SafeParcelReader.o(source, current);
            set.add(4);
            break;
          }
        default:
          {
            SafeParcelReader.b(source, current);
            break;
          }
      }
    }
    // The entity is built only when reading stopped exactly at size. Ending beyond it throws b_2
    // with that size in the message.
    if (source.dataPosition() == size)
      return new SendDeviceSyncTickleRequestEntity(
          set, versionCode, classifier, accessToken, refreshToken);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SendDeviceSyncTickleRequestEntity[size];
  }

  static void writeToParcel(
      SendDeviceSyncTickleRequestEntity current, Parcel out, int flags) {
    int headerPosition = SafeParcelWriter.a(out, 20293);
    Set<Integer> set = current.a;
    if (set.contains(1)) {
      SafeParcelWriter.b(out, 1, current.b);
    }
    if (set.contains(2)) {
      // flags reaches only this nested write; the int and string writes take none.
      SafeParcelWriter.a(out, 2, current.c, flags, true);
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
