/*
 * Parcels LoginChallengeInfoEntity as an int at id 1 and five strings at ids 2 to 6.
 * createFromParcel collects each id it sees into a set and passes that set, with the values, to
 * the constructor in id order. writeToParcel writes a field only when the entity's set holds its
 * id, so reading and then writing keeps absent fields absent.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

import java.util.HashSet;
import java.util.Set;

public final class LoginChallengeInfoEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int size = SafeParcelReader.a(source);
    // Ids of the fields that were present in the parcel.
    Set<Integer> set = new HashSet<Integer>();
    // These are the defaults for fields missing from the parcel: 0 for id 1 and null for the
    // strings. For example, a parcel holding only ids 1 and 3 yields set {1, 3} with receivedAt
    // still null.
    int versionCode = 0;
    String receivedAt = null;
    String challengeId = null;
    String encryptedMessageBase64 = null;
    String signingKeyBase64 = null;
    String encryptedInnerAesKeyBase64 = null;

    while (source.dataPosition() < size) {
      int current = source.readInt();
      // A repeated id overwrites the earlier value, while set.add leaves the set unchanged.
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
        case 4:
          {
            encryptedMessageBase64 = SafeParcelReader.o(source, current);
            set.add(4);
            break;
          }
        case 5:
          {
            signingKeyBase64 = SafeParcelReader.o(source, current);
            set.add(5);
            break;
          }
        case 6:
          {
            encryptedInnerAesKeyBase64 = SafeParcelReader.o(source, current);
            set.add(6);
            break;
          }
        default:
          {
            SafeParcelReader.b(source, current);
            break;
          }
      }
    }
    if (source.dataPosition() == size)
      return new LoginChallengeInfoEntity(
          set, versionCode, receivedAt, challengeId, encryptedMessageBase64,
          signingKeyBase64, encryptedInnerAesKeyBase64);
    else
      throw new b_2(
          ("Overread allowed size end=" + size), source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LoginChallengeInfoEntity[size];
  }

  static void writeToParcel(LoginChallengeInfoEntity current, Parcel out) {
    // headerPosition goes to the closing SafeParcelWriter.b call, so all field writes must stay
    // between these two calls.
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
    if (set.contains(5)) {
      SafeParcelWriter.a(out, 5, current.f, true);
    }
    if (set.contains(6)) {
      SafeParcelWriter.a(out, 6, current.g, true);
    }
    SafeParcelWriter.b(out, headerPosition);
  }
}
