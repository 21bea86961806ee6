/*
 * Reads and writes a location-group entity in the safe-parcel format. createFromParcel walks the
 * tagged fields up to the header's end offset and builds a LocationGroupEntity. writeToParcel
 * emits the same field ids between beginHeader and finishHeader. The ids 1, 2, 3, 5 and 6 must
 * stay the same on both sides, or a round trip would drop or misplace fields.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationGroupEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // readHeader yields the offset where this object's data stops, and the loop below reads fields
    // only while the position is before it.
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    String name = null;
    Integer type = null;
    ChainInfoEntity chainInfoEntity = null;
    CategoryInfoEntity categoryInfoEntity = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch (65535 & header) {
        // Any id not handled below, 4 included, goes to skipField, so an extra field does not stop
        // the read.
        default:
          SafeParcelReader.skipField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readIntField(parcel, header);
          break;
        case 2:
          name = SafeParcelReader.readStringField(parcel, header);
          break;
        case 3:
          type = SafeParcelReader.readIntegerField(parcel, header);
          break;
        case 5:
          chainInfoEntity = (ChainInfoEntity) SafeParcelReader.readParcelableField(
        		  parcel, header, ChainInfoEntity.CREATOR);
          break;
        case 6:
          categoryInfoEntity = (CategoryInfoEntity) SafeParcelReader.readParcelableField(
        		  parcel, header, CategoryInfoEntity.CREATOR);
          break;
      }
    }
    // A field whose data ran past the end offset leaves the position beyond it. For example, with
    // end at 100 and the last field finishing at 104, the read fails here instead of being
    // accepted.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new LocationGroupEntity(versionCode, name, type, chainInfoEntity, categoryInfoEntity);
  }

  @Override
  public final Object[] newArray(int i) {
    return new LocationGroupEntity[i];
  }

  /**
   * The flags i are forwarded to the nested chain and category writes. finishHeader takes the
   * position returned by beginHeader and must come after the last field write.
   */
  static void writeToParcel(LocationGroupEntity locationGroupEntity, Parcel parcel, int i) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, locationGroupEntity.versionCode);
    SafeParcelWriter.writeStringField(parcel, 2, locationGroupEntity.getName(), false);
    SafeParcelWriter.writeIntegerField(parcel, 3, locationGroupEntity.getType());
    SafeParcelWriter.writeParcelableField(
    		parcel, 5, locationGroupEntity.chain, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 6, locationGroupEntity.category, i,  false);
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
