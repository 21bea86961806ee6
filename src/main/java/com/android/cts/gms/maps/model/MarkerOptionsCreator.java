/*
 * Converts MarkerOptions to and from a Parcel as fourteen numbered fields inside an object header.
 * writeMarkerOptions writes ids 1 to 14 in order, with the position as a nested parcelable, the
 * title and snippet as strings, and the icon through getIconBinder() as an IBinder.
 * readMarkerOptions reads headers until the end position, stores each value by id, and passes
 * everything, including the raw icon binder, to the MarkerOptions constructor. The ids in the
 * writer and the reader must stay paired.
 */
package com.android.cts.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MarkerOptionsCreator implements Parcelable.Creator {
  static void writeMarkerOptions(MarkerOptions markerOptions, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, markerOptions.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 2, markerOptions.position, flags, false);
    // The title and the snippet each get their own string field, and each comes back as null if
    // its field is absent.
    SafeParcelWriter.writeString(parcel, 3, markerOptions.title, false);
    SafeParcelWriter.writeString(parcel, 4, markerOptions.snippet, false);
    // The icon is sent as a binder reference, and the reader passes it on unchanged as an IBinder.
    SafeParcelWriter.writeIBinder(parcel, 5, markerOptions.getIconBinder());
    SafeParcelWriter.writeFloat(parcel, 6, markerOptions.anchorU);
    SafeParcelWriter.writeFloat(parcel, 7, markerOptions.anchorV);
    SafeParcelWriter.writeBoolean(parcel, 8, markerOptions.draggable);
    SafeParcelWriter.writeBoolean(parcel, 9, markerOptions.visible);
    SafeParcelWriter.writeBoolean(parcel, 10, markerOptions.flat);
    SafeParcelWriter.writeFloat(parcel, 11, markerOptions.rotation);
    SafeParcelWriter.writeFloat(parcel, 12, markerOptions.infoWindowAnchorU);
    SafeParcelWriter.writeFloat(parcel, 13, markerOptions.infoWindowAnchorV);
    SafeParcelWriter.writeFloat(parcel, 14, markerOptions.alpha);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /**
   * Each missing field keeps the default set below. If an id appears twice, the later value wins.
   */
  public static MarkerOptions readMarkerOptions(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    LatLng position = null;
    String title = null;
    String snippet = null;
    IBinder iconBinder = null;
    float anchorU = 0.0F;
    float anchorV = 0.0F;
    boolean draggable = false;
    boolean visible = false;
    boolean flat = false;
    float rotation = 0.0F;
    // Unlike the other defaults, infoWindowAnchorU and alpha are not zero. For example, a parcel
    // that holds only field 1 reads back with an info window anchor of (0.5, 0.0) and an alpha of
    // 1.0, while anchorU, anchorV and rotation are 0 and the three booleans are false.
    float infoWindowAnchorU = 0.5F;
    float infoWindowAnchorV = 0.0F;
    float alpha = 1.0F;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (header & '\uffff') {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          continue;
        case 2:
          position = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          continue;
        case 3:
          title = SafeParcelReader.createString(parcel, header);
          continue;
        case 4:
          snippet = SafeParcelReader.createString(parcel, header);
          continue;
        case 5:
          iconBinder = SafeParcelReader.readIBinder(parcel, header);
          continue;
        case 6:
          anchorU = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 7:
          anchorV = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 8:
          draggable = SafeParcelReader.readBoolean(parcel, header);
          continue;
        case 9:
          visible = SafeParcelReader.readBoolean(parcel, header);
          continue;
        case 10:
          flat = SafeParcelReader.readBoolean(parcel, header);
          continue;
        case 11:
          rotation = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 12:
          infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 13:
          infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
          continue;
        case 14:
          alpha = SafeParcelReader.readFloat(parcel, header);
          continue;
        default:
          // An unknown id is skipped using the size in its header, so a parcel with extra fields
          // still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }

    // Throws when the last field ran past end rather than stopping exactly on it.
    if (parcel.dataPosition() != end) {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    } else {
      return new MarkerOptions(versionCode, position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readMarkerOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MarkerOptions[size];
  }
}
