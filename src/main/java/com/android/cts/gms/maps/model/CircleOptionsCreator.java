/*
 * Converts CircleOptions to and from a Parcel, stored as eight numbered fields inside an object
 * header. writeCircleOptions writes ids 1 to 8 in order. readCircleOptions dispatches on each
 * header's id until it reaches the end position, and builds CircleOptions from whatever fields it
 * found. The ids in the writer and the reader must stay paired, or a value lands in the wrong
 * variable or is skipped.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CircleOptionsCreator implements Parcelable.Creator {
  static void writeCircleOptions(CircleOptions options, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
    // The center is written as a nested parcelable, so the reader rebuilds it through
    // LatLng.CREATOR.
    SafeParcelWriter.writeParcelable(parcel, 2, options.center, flags, false);
    // The radius is the only double field here, and the reader must read it with readDouble to
    // match.
    SafeParcelWriter.writeDouble(parcel, 3, options.radius);
    SafeParcelWriter.writeFloat(parcel, 4, options.strokeWidth);
    SafeParcelWriter.writeInt(parcel, 5, options.strokeColor);
    SafeParcelWriter.writeInt(parcel, 6, options.fillColor);
    SafeParcelWriter.writeFloat(parcel, 7, options.zIndex);
    SafeParcelWriter.writeBoolean(parcel, 8, options.visible);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * A field missing from the parcel keeps its default: a null center, zero numbers and colors, and
   * visible set to false. So a parcel that lacks field 8 yields a circle that is not visible. If
   * an id appears twice, the later value wins.
   */
  public static CircleOptions readCircleOptions(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    LatLng center = null;
    double radius = 0.0D;
    float strokeWidth = 0.0F;
    int strokeColor = 0;
    int fillColor = 0;
    float zIndex = 0.0F;
    boolean visible = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (header & '\uffff') {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          continue;
        case 2:
          center = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          continue;
        case 3:
          radius = SafeParcelReader.readDouble(parcel, header);
          continue;
        case 4:
          strokeWidth = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 5:
          strokeColor = SafeParcelReader.readInt(parcel, header);
          continue;
        case 6:
          fillColor = SafeParcelReader.readInt(parcel, header);
          continue;
        case 7:
          zIndex = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 8:
          visible = SafeParcelReader.readBoolean(parcel, header);
          continue;
        default:
          // An unknown id is skipped using the size recorded in its header, so extra fields do not
          // break the read.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }

    // Fails with the end value in the message when the last field ran past the object's end
    // instead of stopping exactly on it.
    if (parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new CircleOptions(versionCode, center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readCircleOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CircleOptions[size];
  }
}
