/*
 * Reads and writes ReplyTxRequestEntity as a Parcel with an int at id 1 and strings at ids 2 and
 * 3. A set tracks which ids were present, so only those ids are written back.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class ReplyTxRequestEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    int versionCode = 0;
    String receivedAt = null;
    String challengeId = null;

    // The loop stops once dataPosition reaches size. If the last read ends beyond size, the check
    // below throws b_2.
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
    // If no field was read, the entity is still built, with an empty set, versionCode 0 and null
    // strings.
    if (source.dataPosition() == size)
      return new ReplyTxRequestEntity(
          set, versionCode, receivedAt, challengeId);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ReplyTxRequestEntity[size];
  }

  static void writeToParcel(ReplyTxRequestEntity current, Parcel out) {
    // Writes keep id order 1, 2, 3 and close with SafeParcelWriter.b on the same headerPosition.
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
    SafeParcelWriter.b(out, headerPosition);
  }
}
