/*
 * Reads and writes WalletCustomTheme in the SafeParcel layout: a header giving the object's end,
 * then fields tagged 1 for version, 2 for the theme value and 3 for the extras bundle. Reader and
 * writer must keep these tags in step. Unknown tags are skipped, and absent fields keep 0, 0 and
 * null.
 */
package com.android.cts.gms.wallet.inapp;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletCustomThemeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int version = 0;
    int themeValue = 0;
    Bundle extras = null;
    int end = SafeParcelReader.readObjectHeader(in);
    while (in.dataPosition() < end) {
      int data = in.readInt();
      // The low 16 bits of each field header carry the tag.
      switch (65535 & data) {
        case 1:
          version = SafeParcelReader.readInt(in, data);
          break;
        case 2:
          themeValue = SafeParcelReader.readInt(in, data);
          break;
        case 3:
          extras = SafeParcelReader.readBundle(in, data);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, data);
          break;
      }
    }
    // Stopping past end means a field ran beyond the object's declared size, and that is rejected.
    if (in.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, in);
    }
    return new WalletCustomTheme(version, themeValue, extras);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WalletCustomTheme[size];
  }

  static void writeToParcel(WalletCustomTheme model, Parcel dest) {
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, model.version);
    SafeParcelWriter.writeInt(dest, 2, model.themeValue);
    SafeParcelWriter.writeBundle(dest, 3, model.extras, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
