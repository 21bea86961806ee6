/*
 * Converts LatLng to and from a Parcel as a version code plus latitude and longitude as doubles,
 * with ids 1 to 3 inside an object header. readLatLng reads each header up to the end position and
 * maps the ids back to the three values, then builds the LatLng. The other creators read nested
 * LatLng values through this reader.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLngCreator implements Parcelable.Creator {
  /**
   * Takes no flags argument, because it writes only primitive fields.
   */
  static void writeLatLng(LatLng latLng, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, latLng.versionCode);
    SafeParcelWriter.writeDouble(parcel, 2, latLng.latitude);
    SafeParcelWriter.writeDouble(parcel, 3, latLng.longitude);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * Declaring longitude before the header is validated does not change anything; it is only the
   * default used when field 3 is absent. Missing fields give 0 for all three values, and if an id
   * appears twice, the later value wins.
   */
  public static LatLng readLatLng(Parcel parcel) {
    double longitude = 0.0D;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    double latitude = 0.0D;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(header & '\uffff') {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          latitude = SafeParcelReader.readDouble(parcel, header);
          break;
        case 3:
          longitude = SafeParcelReader.readDouble(parcel, header);
          break;
        default:
          // An unknown id is skipped, so extra fields do not stop the coordinates from being read.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws with the end value in the message when the last field ran past the object's end.
    if (parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new LatLng(versionCode, latitude, longitude);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readLatLng(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLng[size];
  }
}
