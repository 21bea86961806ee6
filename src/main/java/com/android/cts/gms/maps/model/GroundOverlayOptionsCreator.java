/*
 * Converts GroundOverlayOptions to and from a Parcel, stored as twelve numbered fields inside an
 * object header. writeGroundOverlayOptions writes ids 1 to 12 in order. The image goes through
 * getImageBinder() and is written as an IBinder, while the location and the bounds are written as
 * nested parcelables. readGroundOverlayOptions reads headers until the end position, stores each
 * value by id, and passes the raw image binder straight to the constructor.
 */
package com.android.cts.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
  static void writeGroundOverlayOptions(GroundOverlayOptions options, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
    // The image is sent as a binder reference rather than as the image data, and the reader
    // returns it as an IBinder.
    SafeParcelWriter.writeIBinder(parcel, 2, options.getImageBinder());
    SafeParcelWriter.writeParcelable(parcel, 3, options.location, flags, false);
    SafeParcelWriter.writeFloat(parcel, 4, options.width);
    SafeParcelWriter.writeFloat(parcel, 5, options.height);
    // The location and the bounds are written as separate fields. Either one comes back as null if
    // its field is absent.
    SafeParcelWriter.writeParcelable(parcel, 6, options.bounds, flags, false);
    SafeParcelWriter.writeFloat(parcel, 7, options.bearing);
    SafeParcelWriter.writeFloat(parcel, 8, options.zIndex);
    SafeParcelWriter.writeBoolean(parcel, 9, options.visible);
    SafeParcelWriter.writeFloat(parcel, 10, options.transparency);
    SafeParcelWriter.writeFloat(parcel, 11, options.anchorU);
    SafeParcelWriter.writeFloat(parcel, 12, options.anchorV);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * A missing field keeps its default: null for the binder, location and bounds, zero for the
   * floats, and visible set to false. If an id appears twice, the later value wins.
   */
  public static GroundOverlayOptions readGroundOverlayOptions(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    IBinder imageBinder = null;
    LatLng location = null;
    float width = 0.0F;
    float height = 0.0F;
    LatLngBounds bounds = null;
    float bearing = 0.0F;
    float zIndex = 0.0F;
    boolean visible = false;
    float transparency = 0.0F;
    float anchorU = 0.0F;
    float anchorV = 0.0F;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (header & '\uffff') {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          continue;
        case 2:
          // The binder is kept as it was read and only turned into an image by the
          // GroundOverlayOptions constructor or later code.
          imageBinder = SafeParcelReader.readIBinder(parcel, header);
          continue;
        case 3:
          location = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          continue;
        case 4:
          width = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 5:
          height = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 6:
          // The bounds are rebuilt with LatLngBounds.CREATOR, which reads its own nested object
          // header.
          bounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
          continue;
        case 7:
          bearing = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 8:
          zIndex = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 9:
          visible = SafeParcelReader.readBoolean(parcel, header);
          continue;
        case 10:
          transparency = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 11:
          anchorU = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 12:
          anchorV = SafeParcelReader.readFloat(parcel, header);
          continue;
        default:
          // An unknown id is skipped, so a parcel with more fields than these twelve still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }

    // Reports an overread when a field's data ran past the end given by the object header.
    if(parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new GroundOverlayOptions(versionCode, imageBinder, location, width, height, bounds, bearing, zIndex, visible, transparency, anchorU, anchorV);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readGroundOverlayOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GroundOverlayOptions[size];
  }
}
