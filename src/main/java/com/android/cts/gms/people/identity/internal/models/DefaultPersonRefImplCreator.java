/*
 * Reads and writes DefaultPersonRefImpl in the SafeParcel format with four fields: versionCode,
 * personId, displayName and a nested avatar. Unlike the other creators here, it keeps no set of
 * the ids it has seen. writeDefaultPersonRef therefore writes all four fields every time, and
 * createFromParcel leaves any field it does not meet at 0 or null.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DefaultPersonRefImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    String str = null;
    String str2 = null;
    DefaultAvatarRefImpl defaultAvatarRef = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // The field id is the header's low 16 bits. A repeated id overwrites the earlier value, and
      // an unknown id is skipped.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          str = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          str2 = SafeParcelReader.createString(parcel, readInt);
          break;
        case 4:
          // The nested avatar is built by DefaultAvatarRefImpl.CREATOR from this field's data, and
          // it stays null if id 4 never appears.
          defaultAvatarRef =
              (DefaultAvatarRefImpl)
                  SafeParcelReader.createParcelable(parcel, readInt, DefaultAvatarRefImpl.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Equality is required: an overread leaves dataPosition beyond the end offset, and the method
    // then throws instead of returning a partial object.
    if (parcel.dataPosition() == position) {
      return new DefaultPersonRefImpl(i, str, str2, defaultAvatarRef);
    }
    throw new SafeParcelReadException(
        (new StringBuilder(37))
            .append("Overread allowed size end=")
            .append(position)
            .toString(),
        parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultPersonRefImpl[size];
  }

  static void writeDefaultPersonRef(
      DefaultPersonRefImpl defaultPersonRef, Parcel parcel, int flags) {
    DefaultPersonRefImpl defaultPersonRef2 = defaultPersonRef;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, defaultPersonRef2.versionCode);
    SafeParcelWriter.writeString(parcel, 2, defaultPersonRef2.personId, false);
    SafeParcelWriter.writeString(parcel, 3, defaultPersonRef2.displayName, false);
    // The flags are forwarded to the avatar's write. finishObjectHeader must come after the last
    // field and receives the offset that beginObjectHeader returned.
    SafeParcelWriter.writeParcelable(parcel, 4, defaultPersonRef2.avatar, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
