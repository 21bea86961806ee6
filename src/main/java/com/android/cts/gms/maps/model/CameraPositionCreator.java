/*
 * Converts a CameraPosition to and from a Parcel, where it is stored as numbered fields inside an
 * object header. writeCameraPosition writes fields 1 to 5 between beginObjectHeader and
 * finishObjectHeader. readCameraPosition reads field headers until the end position that
 * validateObjectHeader returns, and picks the target variable by field id, so the ids used by both
 * methods must match. createFromParcel is the Parcelable.Creator entry point and passes the work
 * to readCameraPosition.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CameraPositionCreator implements Parcelable.Creator {
  static void writeCameraPosition(CameraPosition position, Parcel parcel, int flags) {
    // The start value from beginObjectHeader must be passed to finishObjectHeader so the header
    // covers every field written in between.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, position.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 2, position.target, flags, false);
    SafeParcelWriter.writeFloat(parcel, 3, position.zoom);
    SafeParcelWriter.writeFloat(parcel, 4, position.tilt);
    SafeParcelWriter.writeFloat(parcel, 5, position.bearing);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * A field missing from the parcel keeps its default below, which is zero for the numbers and
   * null for target. If a field id appears twice, the later value wins.
   */
  public static CameraPosition readCameraPosition(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    LatLng target = null;
    float zoom = 0.0F;
    float tilt = 0.0F;
    float bearing = 0.0F;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (header & '\uffff') {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          continue;
        case 2:
          target = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          continue;
        case 3:
          zoom = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 4:
          tilt = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 5:
          bearing = SafeParcelReader.readFloat(parcel, header);
          continue;
        default:
          // An unknown id is skipped rather than rejected, so a parcel with extra fields can still
          // be read.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }

    // The loop only stops once the position reaches or passes end, so this check catches a last
    // field whose data ran past end.
    if (parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new CameraPosition(versionCode, target, zoom, tilt, bearing);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readCameraPosition(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CameraPosition[size];
  }
}
