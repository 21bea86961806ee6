/*
 * Converts LatLngBounds to and from a Parcel as a version code and two LatLng corners inside an
 * object header. The writer puts southwest under id 2 and northeast under id 3, and the reader
 * maps those ids back, so the ids decide which corner is which.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  static void writeLatLngBounds(LatLngBounds bounds, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, bounds.versionCode);
    // Each corner is written as a nested parcelable with its own header, and the reader decodes it
    // with LatLng.CREATOR.
    SafeParcelWriter.writeParcelable(parcel, 2, bounds.southwest, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 3, bounds.northeast, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * Either corner stays null if its field is absent, and versionCode stays 0. If an id appears
   * twice, the later value wins.
   */
  public static LatLngBounds readLatLngBounds(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    LatLng southwest = null;
    int versionCode = 0;
    LatLng northeast = null;

    int header;
    while(parcel.dataPosition() < end) {
      header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch(header & '\uffff') {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        // Here break leaves the switch and the while condition checks the position again, which
        // has the same effect as continue in the other creators.
        break;
      case 2:
        southwest = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        break;
      case 3:
        northeast = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws when the last field ran past end rather than stopping exactly on it.
    if(parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new LatLngBounds(versionCode, southwest, northeast);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readLatLngBounds(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLngBounds[size];
  }
}
