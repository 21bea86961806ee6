/*
 * Converts default metadata to and from a safe parcel with ten numbered fields. They are a version
 * code, a typed list of affinities, four strings and four booleans. createFromParcel reads field
 * headers until the object's end and puts each value in its local slot. It records every id seen
 * in an indicator set that goes to the constructor along with the values. writeDefaultMetadata
 * walks ids 1 to 10 in order and writes a field only when the object's indicator set holds its id.
 * As a result, fields absent on input stay absent on output.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes default metadata as a safe parcel; the indicator set records which fields are present.
 */
public final class DefaultMetadataImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    // Remains null unless field 2 is present. In that case it holds the list built element by
    // element with the Affinities creator.
    ArrayList affinities = null;
    String firstText = null;
    String secondText = null;
    String thirdText = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    String fourthText = null;
    boolean fourthFlag = false;
    // Each pass reads one header and consumes that field's data. Ids can come in any order, and a
    // repeated id replaces the earlier value while the set keeps one entry.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits give the field id, and the full header is handed to each reader call. Ids
      // above 10 or equal to 0 reach the default branch and are skipped, so they never enter the
      // set.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          affinities = SafeParcelReader.createTypedList(parcel, readInt, DefaultMetadataImpl.Affinities.CREATOR);
          hashSet.add(Integer.valueOf(2));
          break;
        case 3:
          firstText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(3));
          break;
        case 4:
          secondText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(4));
          break;
        case 5:
          thirdText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(5));
          break;
        case 6:
          firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
          hashSet.add(Integer.valueOf(6));
          break;
        case 7:
          secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
          hashSet.add(Integer.valueOf(7));
          break;
        case 8:
          thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
          hashSet.add(Integer.valueOf(8));
          break;
        case 9:
          fourthText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(9));
          break;
        case 10:
          fourthFlag = SafeParcelReader.readBoolean(parcel, readInt);
          hashSet.add(Integer.valueOf(10));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Reading must stop exactly on end. If the last field carried the position past it, for
    // example end 300 and position 308, the method throws SafeParcelReadException instead of
    // constructing the object.
    if (parcel.dataPosition() == end) {
      return new DefaultMetadataImpl(
          hashSet, versionCode, affinities, firstText, secondText, thirdText, firstFlag, secondFlag, thirdFlag, fourthText,
          fourthFlag);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultMetadataImpl[size];
  }

  /**
   * The method takes no flags, and the typed list at field 2 is written without them. If the set
   * holds only 1 and 6, just the version code and the first flag are written.
   */
  static void writeDefaultMetadata(DefaultMetadataImpl defaultMetadataImpl, Parcel parcel) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = defaultMetadataImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, defaultMetadataImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      // The list is written only when id 2 is in the set, even if the affinities field holds a
      // list.
      SafeParcelWriter.writeTypedList(parcel, 2, defaultMetadataImpl.affinities, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, defaultMetadataImpl.firstText, true);
    }
    if (set.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, defaultMetadataImpl.secondText, true);
    }
    if (set.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(parcel, 5, defaultMetadataImpl.thirdText, true);
    }
    if (set.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeBoolean(parcel, 6, defaultMetadataImpl.firstFlag);
    }
    if (set.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeBoolean(parcel, 7, defaultMetadataImpl.secondFlag);
    }
    if (set.contains(Integer.valueOf(8))) {
      SafeParcelWriter.writeBoolean(parcel, 8, defaultMetadataImpl.thirdFlag);
    }
    if (set.contains(Integer.valueOf(9))) {
      SafeParcelWriter.writeString(parcel, 9, defaultMetadataImpl.fourthText, true);
    }
    if (set.contains(Integer.valueOf(10))) {
      SafeParcelWriter.writeBoolean(parcel, 10, defaultMetadataImpl.fourthFlag);
    }
    // Must follow every field write, because it completes the object opened with the start
    // position saved above.
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
