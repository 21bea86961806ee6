/*
 * Converts SharedContent to and from the SafeParcel layout. writeContent emits a header followed
 * by numbered fields 1 to 7. createFromParcel reads fields by number, in any order, up to the
 * declared end and skips numbers it does not know. The writer and reader must use the same field
 * numbers.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Performs Parcel marshalling of {@link SharedContent} objects.
 *
 */
public final class SharedContentCreator implements Parcelable.Creator {

  static void writeContent(SharedContent sharedContent, Parcel out) {
    // beginObject returns the start position that finishObject needs to complete the object
    // header.
    int start = SafeParcelWriter.beginObject(out, 20293);
    SafeParcelWriter.writeInt(out, 1, sharedContent.version);
    SafeParcelWriter.writeInt(out, 2, sharedContent.sequence);
    SafeParcelWriter.writeString(out, 3, sharedContent.uri, false);
    SafeParcelWriter.writeString(out, 4, sharedContent.name, false);
    SafeParcelWriter.writeString(out, 5, sharedContent.category, false);
    SafeParcelWriter.writeString(out, 6, sharedContent.extra, false);
    SafeParcelWriter.writeByteArray(out, 7, sharedContent.data, false);
    SafeParcelWriter.finishObject(out, start);
  }

  public final Object createFromParcel(Parcel in) {
    // The returned value is the object's end position: the loop reads while the position is before
    // it, and the error below reports it as end.
    int size = SafeParcelReader.readHeader(in);
    int version = 0;
    int sequence = 0;
    String uri = null;
    String name = null;
    String category = null;
    String extra = null;
    byte[] data = null;
    while (in.dataPosition() < size) {
      // The low 16 bits of the header hold the field number; for example, 0x00080003 selects field
      // 3, the URI. The full header is handed to the reader.
      int field = in.readInt();
      switch (65535 & field) {
        case 1: 
          version = SafeParcelReader.readInt(in, field);
          break;
        case 2: 
          sequence = SafeParcelReader.readInt(in, field);
          break;
        case 3: 
          uri = SafeParcelReader.readString(in, field);
          break;
        case 4: 
          name = SafeParcelReader.readString(in, field);
          break;
        case 5: 
          category = SafeParcelReader.readString(in, field);
          break;
        case 6: 
          extra = SafeParcelReader.readString(in, field);
          break;
        case 7:
          data = SafeParcelReader.readByteArray(in, field);
          break;
        // Unknown numbers are skipped, so a parcel carrying extra fields still reads.
        default: 
          SafeParcelReader.skipField(in, field);
      }
    }
    // A read that ends past the declared end means a field ran over the object, so the parcel is
    // rejected.
    if (in.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, in);
    }
    // Fields absent from the parcel keep their defaults: 0 for ints and null for strings and data.
    return new SharedContent(version, sequence, uri, name, category, extra, data);
  }
  
  public final Object[] newArray(int size) {
    return new SharedContent[size];
  }
  
}
