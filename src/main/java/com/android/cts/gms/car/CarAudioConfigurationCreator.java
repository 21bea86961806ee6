/*
 * Writes CarAudioConfiguration into the SafeParcel format and reads it back. writeToParcel opens
 * an object header, writes four int fields under ids 1, 2, 3 and 1000, then closes the header.
 * createFromParcel reads fields by their id until the object's end position, so the order of
 * fields in the parcel does not matter.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CarAudioConfigurationCreator implements Parcelable.Creator {
  public CarAudioConfigurationCreator() {}

  static void writeToParcel(CarAudioConfiguration obj, Parcel out) {
    // The returned start position must be handed to finishObjectHeader after the last field, so
    // every write has to happen between these two calls.
    int begin = SafeParcelWriter.beginObjectHeader(out, 20293);
    SafeParcelWriter.writeInt(out, 1, obj.sampleRate);
    SafeParcelWriter.writeInt(out, 1000, obj.version);
    SafeParcelWriter.writeInt(out, 2, obj.channelConfig);
    SafeParcelWriter.writeInt(out, 3, obj.encoding);
    SafeParcelWriter.finishObjectHeader(out, begin);
  }

  @Override
  public Object createFromParcel(Parcel in) {
    // Any field that is absent from the parcel stays 0 in the constructed object.
    int version = 0;
    int sampleRate = 0;
    int channelConfig = 0;
    int encoding = 0;
    int end = SafeParcelReader.readObjectHeader(in);

    while(in.dataPosition() < end) {
      int header = in.readInt();
      // the low 16 bits of the header hold the field id
      switch(0xffff & header) {
        case 1:
          sampleRate = SafeParcelReader.readIntField(in, header);
          break;
        case 2:
          channelConfig = SafeParcelReader.readIntField(in, header);
          break;
        case 3:
          encoding = SafeParcelReader.readIntField(in, header);
          break;
        case 1000:
          version = SafeParcelReader.readIntField(in, header);
          break;
        // Ids this reader does not know are skipped, so a parcel carrying extra fields still
        // parses.
        default:
          SafeParcelReader.skipField(in, header);
      }
    }

    // If the last field read went past the object's end, the parcel is rejected instead of
    // returning a half-read object.
    if(in.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, in);
    } else {
      return new CarAudioConfiguration(version, sampleRate, channelConfig, encoding);
    }
  }

  @Override
  public Object[] newArray(int size) {
    return new CarAudioConfiguration[size];
  }
}
