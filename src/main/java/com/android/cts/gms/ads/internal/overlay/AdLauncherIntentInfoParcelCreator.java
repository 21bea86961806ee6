/*
 * Reads and writes AdLauncherIntentInfoParcel in SafeParcel form: an int version code as field 1
 * and seven strings as fields 2 through 8. The writer takes them from info.a through info.h, and
 * the reader passes them back to the constructor in the same order.
 */
package com.android.cts.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdLauncherIntentInfoParcelCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    // end is the data position where this object's block stops; the loop reads field headers until
    // it reaches end.
    int end = SafeParcelReader.a(parcel);
    int versionCode = 0;
    String string8 = null;
    String string7 = null;
    String string6 = null;
    String string5 = null;
    String string4 = null;
    String string3 = null;
    String string2 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id; for example, a header whose low half is 5
      // fills string5.
      switch (0xFFFF & header) {
        default:
          // Unknown ids are skipped through SafeParcelReader.b, so data with extra fields still
          // reads; fields that are absent stay null or 0.
          SafeParcelReader.b(parcel, header);
          continue;
        case 1:
          versionCode = SafeParcelReader.f(parcel, header);
          continue;
        case 2:
          string2 = SafeParcelReader.o(parcel, header);
          continue;
        case 3:
          string3 = SafeParcelReader.o(parcel, header);
          continue;
        case 4:
          string4 = SafeParcelReader.o(parcel, header);
          continue;
        case 5:
          string5 = SafeParcelReader.o(parcel, header);
          continue;
        case 6:
          string6 = SafeParcelReader.o(parcel, header);
          continue;
        case 7:
          string7 = SafeParcelReader.o(parcel, header);
          continue;
        case 8:
          string8 = SafeParcelReader.o(parcel, header);
          continue;
      } 
    } 
    // Stopping anywhere but end means a read ran past the block, so this throws instead of
    // returning partial data.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    return new AdLauncherIntentInfoParcel(versionCode, string2, string3, string4, string5, string6, string7, string8);
  }

  public final Object[] newArray(int size) {
    return new AdLauncherIntentInfoParcel[size];
  }

  static void writeToParcel(AdLauncherIntentInfoParcel info, Parcel parcel) {
    int start = SafeParcelWriter.a(parcel, 20293);
    SafeParcelWriter.b(parcel, 1, info.a);
    SafeParcelWriter.a(parcel, 2, info.b, false);
    SafeParcelWriter.a(parcel, 3, info.c, false);
    SafeParcelWriter.a(parcel, 4, info.d, false);
    SafeParcelWriter.a(parcel, 5, info.e, false);
    SafeParcelWriter.a(parcel, 6, info.f, false);
    SafeParcelWriter.a(parcel, 7, info.g, false);
    SafeParcelWriter.a(parcel, 8, info.h, false);
    // Finishes the block begun at start once all eight fields are written.
    SafeParcelWriter.b(parcel, start);
  }
}
