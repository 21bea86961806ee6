/*
 * Converts RevokeToken objects to and from a Parcel as two tagged fields: id 1 is an int code and
 * id 2 is a string value. The writer writes only the ids in the token's present set, and the
 * reader rebuilds that set from the ids it meets before the object's end.
 */
package com.android.cts.gms.fitness.apiary.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RevokeTokenCreator implements Parcelable.Creator {

  static void writeRevokeToken(RevokeToken token, Parcel out) {

    // The position from beginObjectHeader must reach finishObjectHeader once both optional fields
    // are written.
    int i = SafeParcelWriter.beginObjectHeader(out, 20293);
    Set present = token.present;
    if(present.contains(1)) {
      SafeParcelWriter.writeInt(out, 1, token.code);
    }

    if(present.contains(2)) {
      SafeParcelWriter.writeString(out, 2, token.value, true);
    }

    SafeParcelWriter.finishObjectHeader(out, i);
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    int n = SafeParcelReader.validateObjectHeader(in);
    Set present = new HashSet<>();

    int k = 0;
    String l_value = null;

    while (in.dataPosition() < n) {
        int position = in.readInt();
        // Masking keeps the low 16 bits as the id, and any id other than 1 or 2 is skipped.
        switch (0xffff & position) {
        case 1:
            k = SafeParcelReader.readInt(in, position);
            present.add(1);
            break;

        case 2:
            l_value = SafeParcelReader.createString(in, position);
            present.add(2);
            break;

        default:
            SafeParcelReader.skipUnknownField(in, position);
            break;
        }
    }

    // Reading past n throws; a missing field stays 0 or null and is left out of present.
    if(in.dataPosition() != n)
        throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(n).toString(), in);
    else
    	return new RevokeToken(present, k, l_value);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RevokeToken[i];
  }

}
