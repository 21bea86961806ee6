/*
 * Converts ToggleEasyUnlockRequestEntity to and from a Parcel as a tagged-field object. It holds
 * an int versionCode (1), booleans isEnabled (2) and isUnlockForced (4), a nested
 * DeviceClassifierEntity (3) and a string description (5). The reader records each id it sees in
 * setFields. The writer emits only those ids, and it forwards its flags argument to the nested
 * object's write.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ToggleEasyUnlockRequestEntityCreator implements Parcelable.Creator<ToggleEasyUnlockRequestEntity> {
  @Override
  public ToggleEasyUnlockRequestEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    boolean isEnabled = false;
    DeviceClassifierEntity deviceClassifierEntity = null;
    boolean isUnlockForced = false;
    String description = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Any id other than 1 to 5 is skipped by skipUnknownField. A repeated id replaces the
      // earlier value.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          isEnabled = SafeParcelReader.readBoolean(parcel, header);
          setFields.add(Integer.valueOf(2));
          break;
        case 3:
          // The nested entity is decoded through DeviceClassifierEntity.CREATOR and cast back to
          // its type. It stays null if id 3 is absent.
          deviceClassifierEntity = (DeviceClassifierEntity)SafeParcelReader.createParcelable(parcel, header, DeviceClassifierEntity.CREATOR);
          setFields.add(Integer.valueOf(3));
          break;
        case 4:
          // A boolean missing from the parcel keeps its default of false. setFields is then the
          // only way to tell it apart from an explicit false.
          isUnlockForced = SafeParcelReader.readBoolean(parcel, header);
          setFields.add(Integer.valueOf(4));
          break;
        case 5:
          description = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(5));
          break;
      }
    }
    // Ending past end means a field read over the object's bounds, so an exception is thrown
    // instead of returning a half-read entity.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new ToggleEasyUnlockRequestEntity(setFields, versionCode, isEnabled, deviceClassifierEntity, isUnlockForced, description);
  }

  @Override
  public ToggleEasyUnlockRequestEntity[] newArray(int size) {
    return new ToggleEasyUnlockRequestEntity[size];
  }

  static void writeToParcel(ToggleEasyUnlockRequestEntity entity, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeBoolean(parcel, 2, entity.isEnabled);
    // flags comes from the caller and is passed straight to the nested parcelable write. This is
    // why this writer, unlike the creators with only flat fields, takes a flags argument.
    if (setFields.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(parcel, 3, entity.deviceClassifier, flags, true);
    // For example, setFields {1, 2} with isEnabled true writes two fields. Reading them back gives
    // isUnlockForced false without id 4 in the set.
    if (setFields.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeBoolean(parcel, 4, entity.isUnlockForced);
    if (setFields.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, entity.description, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
